/*
 * Binding contract receiving a LoadRequest, the ImageModel item and its position.
 */
package app.image;

import load.LoadRequest;
import model.ImageModel;

public interface ViewHolderBinder {
    void onBind(LoadRequest target, ImageModel item, int position);
}
