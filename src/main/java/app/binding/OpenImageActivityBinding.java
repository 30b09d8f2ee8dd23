/*
 * Inflates one fixed layout resource and keeps its root and three child views in final fields for
 * direct access. Either inflate overload builds the view tree detached, optionally adds it to the
 * given parent, then hands it to bind, which looks up each child by id. bind stops at the first id
 * it cannot find and throws a NullPointerException naming that id, so a returned binding always
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.R;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

/**
 * View binding for the open_image_activity_viewpager layout
 *
 */
public final class OpenImageActivityBinding implements ViewBinding {
    @NonNull
    public final TouchCloseLayout root;

    @NonNull
    public final FrameLayout touchViewContainer;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ViewPager2 viewPager;

    public OpenImageActivityBinding(@NonNull TouchCloseLayout rootView,
                                    @NonNull FrameLayout touchViewContainer,
                                    @NonNull View backgroundView,
                                    @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.touchViewContainer = touchViewContainer;
        this.backgroundView = backgroundView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public TouchCloseLayout getRoot() {
        return root;
    }

    @NonNull
    public static OpenImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenImageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent; a given parent
        // still supplies layout params, and attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.open_image_activity_viewpager, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenImageActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that after a break it identifies the missing view;
        // when several are absent, the first in the order fl_touch_view, v_bg, viewPager is the
        // one reported.
        int id;
        missingId:
        {
            id = R.id.fl_touch_view;
            FrameLayout touchViewContainer = rootView.findViewById(id);
            if (touchViewContainer == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a TouchCloseLayout.
            return new OpenImageActivityBinding((TouchCloseLayout) rootView, touchViewContainer, backgroundView, viewPager);
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
