/*
 * Generic callback with the same success and error shape as LoadCallback.
 */
package app.sdk;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(KeyValue params);
}
