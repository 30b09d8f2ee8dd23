/*
 * Holds typed references to the views of the richer_pop_new_user_reward_coins layout under a
 * ConstraintLayout root. inflate and inflateAttached inflate the layout and give its root to bind.
 * bind resolves six required children by id in a fixed order and creates the instance only when
 * all exist. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class RicherPopNewUserRewardCoinsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnOK;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ConstraintLayout ivBg1;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvPoints;

    /**
     * ivBg1 is a ConstraintLayout like rootLayout, and imageView4 and ivCalendar are both
     * ImageView, so a swapped argument would compile and bind the wrong view.
     */
    public RicherPopNewUserRewardCoinsBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull TextView btnOK, @NonNull ImageView imageView4,
                                              @NonNull ConstraintLayout ivBg1,
                                              @NonNull ImageView ivCalendar,
                                              @NonNull LinearLayout llBottom, @NonNull TextView tvPoints) {
        this.rootLayout = rootLayout;
        this.btnOK = btnOK;
        this.imageView4 = imageView4;
        this.ivBg1 = ivBg1;
        this.ivCalendar = ivCalendar;
        this.llBottom = llBottom;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static RicherPopNewUserRewardCoinsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so at the throw it still equals the id of the view that
        // was not found.
        int id;
        id = R.id.btnOK;
        TextView btnOK = ViewBindings.findChildViewById(rootView, id);
        if (btnOK != null) {
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 != null) {
                id = R.id.ivBg1;
                ConstraintLayout ivBg1 = ViewBindings.findChildViewById(rootView, id);
                if (ivBg1 != null) {
                    id = R.id.ivCalendar;
                    ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
                    if (ivCalendar != null) {
                        id = R.id.llBottom;
                        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                        if (llBottom != null) {
                            id = R.id.tvPoints;
                            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
                            if (tvPoints != null) {
                                // The root cast happens last, after all six children are found; a
                                // root that is not a ConstraintLayout throws ClassCastException
                                // here.
                                return new RicherPopNewUserRewardCoinsBinding((ConstraintLayout) rootView, btnOK, imageView4, ivBg1, ivCalendar, llBottom, tvPoints);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if ivCalendar is missing, the chain stops there, llBottom and tvPoints are
        // never searched, and the message ends with the ivCalendar resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RicherPopNewUserRewardCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static RicherPopNewUserRewardCoinsBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.richer_pop_new_user_reward_coins, parent, false);
        // Requires a non-null parent when attachToParent is true. Attaching after inflation keeps
        // bind working on the layout root rather than on the parent, and the view stays attached
        // even if bind then throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
