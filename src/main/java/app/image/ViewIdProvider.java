/*
 * Contract returning a view id resource, checked by IdRes, for an item at a position.
 */
package app.image;

import androidx.annotation.IdRes;

import model.ImageModel;

public interface ViewIdProvider<T extends ImageModel> {
    @IdRes
    int getViewId(T item, int position);
}
