/*
 * Callback signalling a load start, then delivering a Drawable with its source URL.
 */
package app.image;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onStart();
    void onLoaded(Drawable drawable, String sourceUrl);
}
