/*
 * Holds typed references to the views of the item_offer_detail_step layout, whose root is a
 * ConstraintLayout. inflate and inflateAttached inflate the layout and pass the root to bind. bind
 * finds eight required children by id in a fixed order and creates the instance only when all are
 * present. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ItemOfferDetailStepBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    // The root view itself, also exposed under its own id.
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView rankRankingBtn;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final View tvStepCount;

    @NonNull
    public final TextView tvStepSubmit;

    @NonNull
    public final View viewStepCountLine;

    @NonNull
    public final View viewStepCountLineFirst;

    /**
     * Views arrive already resolved by bind. tvStepCount, viewStepCountLine and
     * viewStepCountLineFirst are all plain View, and tvDes, tvStepSubmit and rankRankingBtn are
     * all TextView, so swapped arguments would compile and silently mix them up.
     */
    public ItemOfferDetailStepBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView imageView2,
                                      @NonNull LinearLayoutCompat linearLayoutCompat,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull TextView rankRankingBtn,
                                      @NonNull TextView tvDes, @NonNull View tvStepCount,
                                      @NonNull TextView tvStepSubmit,
                                      @NonNull View viewStepCountLine,
                                      @NonNull View viewStepCountLineFirst) {
        this.rootLayout = rootLayout;
        this.imageView2 = imageView2;
        this.linearLayoutCompat = linearLayoutCompat;
        this.contentLayout = contentLayout;
        this.rankRankingBtn = rankRankingBtn;
        this.tvDes = tvDes;
        this.tvStepCount = tvStepCount;
        this.tvStepSubmit = tvStepSubmit;
        this.viewStepCountLine = viewStepCountLine;
        this.viewStepCountLineFirst = viewStepCountLineFirst;
    }

    @NonNull
    public static ItemOfferDetailStepBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the fall-through at the end can report which child
        // was missing.
        int id;
        id = R.id.imageView2;
        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 != null) {
            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat != null) {

                // The cast runs only after imageView2 and linearLayoutCompat are found. A root
                // that is not a ConstraintLayout fails here with ClassCastException rather than
                // the missing-view message.
                ConstraintLayout rootId = (ConstraintLayout) rootView;
                id = R.id.rankRankingBtn;
                TextView rankRankingBtn = ViewBindings.findChildViewById(rootView, id);
                if (rankRankingBtn != null) {
                    id = R.id.tv_des;
                    TextView tvDes = ViewBindings.findChildViewById(rootView, id);
                    if (tvDes != null) {
                        id = R.id.tvStepCount;
                        // tvStepCount is looked up as a plain View, so a view of any type carrying
                        // this id passes the check.
                        View tvStepCount = ViewBindings.findChildViewById(rootView, id);
                        if (tvStepCount != null) {
                            id = R.id.tvStepSubmit;
                            TextView tvStepSubmit = ViewBindings.findChildViewById(rootView, id);
                            if (tvStepSubmit != null) {
                                id = R.id.viewStepCountLine;
                                View viewStepCountLine = ViewBindings.findChildViewById(rootView, id);
                                if (viewStepCountLine != null) {
                                    id = R.id.viewStepCountLineFirst;
                                    View viewStepCountLineFirst = ViewBindings.findChildViewById(rootView, id);
                                    if (viewStepCountLineFirst != null) {
                                        // rootId fills both the rootLayout and contentLayout
                                        // positions.
                                        return new ItemOfferDetailStepBinding(rootId, imageView2, linearLayoutCompat, rootId, rankRankingBtn, tvDes, tvStepCount, tvStepSubmit, viewStepCountLine, viewStepCountLineFirst);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_des is absent, id still holds R.id.tv_des here and the message ends
        // with that resource name; tvStepCount and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOfferDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ItemOfferDetailStepBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout params apply
        // while bind still receives this layout's own root.
        View root = inflater.inflate(R.layout.item_offer_detail_step, parent, false);
        // parent must be non-null when attachToParent is true. The view is attached before bind
        // runs, so it stays attached even if bind throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that contentLayout refers to.
        return rootLayout;
    }

}
