/*
 * Generic callback delivering a typed result on success or KeyValue details on error.
 */
package app.sdk;

public interface LoadCallback<T> {
    void onSuccess(T result);
    void onError(KeyValue params);
}
