/*
 * Holds typed references to the views of the activity_message_detail layout, built either by
 * inflating that layout or by binding a view tree that is already inflated. Both inflate overloads
 * end in bind, which looks up six child views by id in a fixed order. If one is absent, bind
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; every other field is a view found
     * beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnGo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    public ActivityMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
            @NonNull ImageView ivBack, @NonNull AppCompatTextView title,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvDes,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivBack = ivBack;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params that fit it;
        // attaching is done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id holding the lookup
        // that failed. For example, if btnGo is found but ivBack is not, id is R.id.ivBack when
        // control reaches the throw.
        missingId: {
            id = R.id.btnGo;
            TextView btnGo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // This id is read from the R class of another package, so the title view is found only
            // if it carries that package's id rather than one from the app's own R.
            id = com.lihang.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMessageDetailBinding((LinearLayout) rootView, btnGo, ivBack,
                    title, toolbar, tvDes, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
