/*
 * Wraps the layout_guide_task_detail layout, whose root LinearLayout is the only view it exposes,
 * so bind does no child lookups and only checks and casts the root. Inflation follows the same
 * path as the other bindings: inflate with the parent for layout params, attach if asked, then
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrenix.dash.R;

public final class LayoutGuideTaskDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutGuideTaskDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_guide_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuideTaskDetailBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView". A root
        // of another type fails in the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutGuideTaskDetailBinding((LinearLayout) rootView);
    }
}
