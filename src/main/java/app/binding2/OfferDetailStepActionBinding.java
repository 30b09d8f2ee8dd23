/*
 * Binds the item_offer_detail_step_action layout to typed fields: a ConstraintLayout root plus
 * seven child views, among them a TaskProgressView and a StrokeTextView from the app's widget
 * package. The one-argument inflate delegates to the three-argument one. That overload inflates
 * without attaching, attaches by hand when asked, and passes the tree to bind. bind resolves the
 * seven ids one at a time and builds the binding only if every one is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.StrokeTextView;
import com.ixrenix.dash.ui.weight.TaskProgressView;

public final class OfferDetailStepActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout goToPrivacy;

    @NonNull
    public final RelativeLayout rlTaskProgress;

    @NonNull
    public final TaskProgressView taskProgress;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvGoToPrivacy;

    @NonNull
    public final TextView tvNextClickTime;

    @NonNull
    public final StrokeTextView tvTaskProgress;

    /**
     * Stores the views exactly as given; only bind checks that none of them is null before calling
     * this.
     */
    public OfferDetailStepActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout goToPrivacy, @NonNull RelativeLayout rlTaskProgress,
            @NonNull TaskProgressView taskProgress, @NonNull TextView textView2,
            @NonNull TextView tvGoToPrivacy, @NonNull TextView tvNextClickTime,
            @NonNull StrokeTextView tvTaskProgress) {
        this.rootView = rootView;
        this.goToPrivacy = goToPrivacy;
        this.rlTaskProgress = rlTaskProgress;
        this.taskProgress = taskProgress;
        this.textView2 = textView2;
        this.tvGoToPrivacy = tvGoToPrivacy;
        this.tvNextClickTime = tvNextClickTime;
        this.tvTaskProgress = tvTaskProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferDetailStepActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferDetailStepActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent.
        // bind needs that, because it casts the root to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_offer_detail_step_action, parent, false);
        // With attachToParent true and a null parent, this call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferDetailStepActionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, so the error names the earliest
        // missing view. If goToPrivacy and taskProgress were both absent, only goToPrivacy would
        // be reported.
        missingId: {
            id = R.id.goToPrivacy;
            LinearLayout goToPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (goToPrivacy == null) {
                break missingId;
            }

            id = R.id.rlTaskProgress;
            RelativeLayout rlTaskProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTaskProgress == null) {
                break missingId;
            }

            id = R.id.taskProgress;
            // The cast to TaskProgressView, like the later cast to StrokeTextView, requires the
            // view under this id to be of that class. A view of another class throws a
            // ClassCastException instead of the missing-id error.
            TaskProgressView taskProgress = (TaskProgressView) ViewBindings.findChildViewById(rootView, id);
            if (taskProgress == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvGoToPrivacy;
            TextView tvGoToPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoToPrivacy == null) {
                break missingId;
            }

            id = R.id.tvNextClickTime;
            TextView tvNextClickTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextClickTime == null) {
                break missingId;
            }

            id = R.id.tvTaskProgress;
            StrokeTextView tvTaskProgress = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaskProgress == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new OfferDetailStepActionBinding((ConstraintLayout) rootView, goToPrivacy,
                    rlTaskProgress, taskProgress, textView2, tvGoToPrivacy, tvNextClickTime,
                    tvTaskProgress);
        }
        // id still holds the value of the failed lookup, which is converted to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
