/*
 * Deprecated callback contract reporting only the start and end of a load.
 */
package app.image;

@Deprecated
public interface LoadStateCallback {
    void onStart();
    void onEnd();
}
