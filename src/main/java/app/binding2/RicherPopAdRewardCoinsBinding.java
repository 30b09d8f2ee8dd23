/*
 * Binds the richer_pop_ad_reward_coins layout: a LinearLayout root with eight required child
 * views, including an AutofitTextView from the app's autosize package. The inflate overloads
 * inflate the layout against an optional parent, attach it only when asked, and pass the result to
 * bind. bind resolves the eight ids in field order and builds the binding only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class RicherPopAdRewardCoinsBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; the eight fields below are views found
     * beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AutofitTextView btnOK;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * ivBg1 is a LinearLayout, not an ImageView; the lookup in bind casts to LinearLayout, so the
     * layout must declare that class under this id.
     */
    @NonNull
    public final LinearLayout ivBg1;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvTips;

    public RicherPopAdRewardCoinsBinding(@NonNull LinearLayout rootView,
            @NonNull AutofitTextView btnOK, @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout ivBg1, @NonNull ImageView ivCalendar, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBottom, @NonNull TextView tvPoints, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.constraintLayout = constraintLayout;
        this.ivBg1 = ivBg1;
        this.ivCalendar = ivCalendar;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.tvPoints = tvPoints;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RicherPopAdRewardCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RicherPopAdRewardCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root, which bind later casts to
        // LinearLayout. Attaching is done by the explicit addView, which throws a
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.richer_pop_ad_reward_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RicherPopAdRewardCoinsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block jumps past the return to the throw, with id still set to the
        // lookup that failed. If btnOK and constraintLayout are found but ivBg1 is not, id is
        // R.id.ivBg1 at the throw.
        missingId: {
            id = R.id.btnOK;
            // findChildViewById searches below rootView, not rootView itself. The cast to
            // AutofitTextView requires the view under btnOK to be that class, or a
            // ClassCastException is thrown before any null check.
            AutofitTextView btnOK = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.ivBg1;
            LinearLayout ivBg1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; a root that is not a LinearLayout
            // throws a ClassCastException at this cast.
            return new RicherPopAdRewardCoinsBinding((LinearLayout) rootView, btnOK, constraintLayout, ivBg1, ivCalendar, ivClose, llBottom, tvPoints, tvTips);
        }
        // getResourceName converts the failed id into its full resource name, so the message names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
