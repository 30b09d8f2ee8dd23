/*
 * Callback reporting an ImageModel together with its new position.
 */
package app.image;

import model.ImageModel;

public interface PositionCallback {
    void onPositionChanged(ImageModel model, int pos);
}
