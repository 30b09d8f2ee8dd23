/*
 * Contract returning the ImageView for an ImageModel subtype item at a given position.
 */
package app.image;

import android.widget.ImageView;

import model.ImageModel;

public interface ImageViewProvider<T extends ImageModel> {
    ImageView getImageView(T item, int position);
}
