/*
 * Callback with the same signature as ViewHolderBinder, receiving a LoadRequest, item and
 * position.
 */
package app.image;

import load.LoadRequest;
import model.ImageModel;

public interface ViewHolderCallback {
    void onBind(LoadRequest target, ImageModel item, int position);
}
