/*
 * Callback contract reporting download start, integer progress, success or failure, and error
 * messages.
 */
package app.image;

/**
 * 下载回调
 */
public interface DownloadListener {
    void onDownloadProgress(int process);

    void onFinished(boolean success);
    void onStart();
    void onError(String message);
}
