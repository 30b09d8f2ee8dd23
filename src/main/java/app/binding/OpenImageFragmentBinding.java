/*
 * Inflates a layout resource and holds its FrameLayout root plus two image views and a loading
 * view found inside it. inflate creates the tree detached, adds it to the parent only when asked,
 * and delegates to bind. bind looks up each child by id in a labeled block and, on the first miss,
 * breaks out to throw a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyjingfish.openimagelib.R;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

/**
 * View binding for the open_image_fragment_image layout
 *
 */
public final class OpenImageFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final PhotoView coverFgView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final PhotoView photoView;

    public OpenImageFragmentBinding(@NonNull FrameLayout rootView,
                                    @NonNull PhotoView coverFgView,
                                    @NonNull LoadingView loadingView,
                                    @NonNull PhotoView photoView) {
        this.root = rootView;
        this.coverFgView = coverFgView;
        this.loadingView = loadingView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static OpenImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False is passed so the root view, not the parent, is returned; any parent only provides
        // layout params until addView below.
        View root = inflater.inflate(R.layout.open_image_fragment_image, parent, false);
        // A true flag with a null parent fails with a NullPointerException inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenImageFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the code after the block knows which view was
        // missing; the check order iv_cover_fg, loading_view, photo_view decides which id is named
        // when several are absent.
        int id;
        missingId:
        {
            id = R.id.iv_cover_fg;
            PhotoView coverFgView = rootView.findViewById(id);
            if (coverFgView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new OpenImageFragmentBinding((FrameLayout) rootView, coverFgView, loadingView,
                    photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
