/*
 * Contract that loads an ImageModel given a FragmentActivity and LifecycleOwner, reporting through
 * a DownloadListener.
 */
package app.image;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import model.ImageModel;

public interface LifecycleLoader {
    void load(FragmentActivity activity, LifecycleOwner lifecycle, ImageModel model, DownloadListener downloadListener);

}
