/*
 * Wraps a layout whose root is itself the only view, an image view, so both fields refer to the
 * same object. inflate creates the view detached, adds it to the parent only on request, and
 * passes it to bind, which performs no id lookup and just checks the root for null before casting
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyjingfish.openimagelib.R;

/**
 * Indicator view binding
 *
 */
public final class OpenImageIndicatorImageBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    @NonNull
    public final ImageView imageView;

    public OpenImageIndicatorImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static OpenImageIndicatorImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenImageIndicatorImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.open_image_indicator_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenImageIndicatorImageBinding bind(@NonNull View rootView) {

            // The @NonNull annotation is not enforced at run time, so a null root is rejected here
            // with the parameter name as the message.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // The cast throws ClassCastException if the inflated root is not an ImageView.
            ImageView imageView = (ImageView) rootView;

            return new OpenImageIndicatorImageBinding((ImageView) rootView, imageView);

    }
}
