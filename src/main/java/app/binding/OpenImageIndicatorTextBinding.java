/*
 * Wraps a layout whose root is itself a single text view, so root and textView hold the same
 * object. inflate builds the view detached, optionally adds it to a parent, and passes it to bind,
 * which skips id lookup entirely and only null-checks the root before casting.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyjingfish.openimagelib.R;

/**
 * Indicator view binding
 *
 */
public final class OpenImageIndicatorTextBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView textView;

    public OpenImageIndicatorTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static OpenImageIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenImageIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.open_image_indicator_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenImageIndicatorTextBinding bind(@NonNull View rootView) {

            // A null root reaches here despite @NonNull, since the annotation is not checked at
            // run time; the exception message names the parameter.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // Throws ClassCastException if the layout root is not a TextView.
            TextView textView = (TextView) rootView;

            return new OpenImageIndicatorTextBinding((TextView) rootView, textView);

    }
}
