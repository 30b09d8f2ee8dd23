/*
 * Holds typed references to the views of the layout_recommend layout, a ConstraintLayout root with
 * nine required children. inflate and inflateAttached inflate the layout and hand its root to
 * bind. bind resolves the children one id at a time and stops at the first absent one, throwing a
 * NullPointerException that names it. When all are found it builds the instance, which afterwards
 * only exposes the stored views.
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

public final class LayoutRecommendBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bgTop;

    // The root view itself, also exposed under its own id.
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivBtnRight;

    @NonNull
    public final ImageView ivLighting;

    @NonNull
    public final ImageView ivRecommendOffer;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final TextView rankRankingBtn;

    @NonNull
    public final AppCompatTextView rankRankingContent;

    @NonNull
    public final AppCompatTextView rankRankingTitle;

    @NonNull
    public final TextView taskTag;

    /**
     * ivBtnRight, ivLighting and ivRecommendOffer share ImageView, and rankRankingContent and
     * rankRankingTitle share AppCompatTextView. Both ConstraintLayout parameters receive the root,
     * so argument order alone keeps each field on the right view.
     */
    public LayoutRecommendBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgTop,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ImageView ivBtnRight, @NonNull ImageView ivLighting,
                                  @NonNull ImageView ivRecommendOffer, @NonNull LinearLayout llPoint,
                                  @NonNull TextView rankRankingBtn,
                                  @NonNull AppCompatTextView rankRankingContent,
                                  @NonNull AppCompatTextView rankRankingTitle,
                                  @NonNull TextView taskTag) {
        this.rootLayout = rootLayout;
        this.bgTop = bgTop;
        this.contentLayout = contentLayout;
        this.ivBtnRight = ivBtnRight;
        this.ivLighting = ivLighting;
        this.ivRecommendOffer = ivRecommendOffer;
        this.llPoint = llPoint;
        this.rankRankingBtn = rankRankingBtn;
        this.rankRankingContent = rankRankingContent;
        this.rankRankingTitle = rankRankingTitle;
        this.taskTag = taskTag;
    }

    @NonNull
    public static LayoutRecommendBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so it equals the id that failed when control reaches
        // the throw.
        int id;
        id = R.id.bgTop;
        View bgTop = ViewBindings.findChildViewById(rootView, id);
        if (bgTop != null) {

            // The cast comes right after bgTop is found, so with bgTop present a root of any other
            // type throws ClassCastException before the remaining ids are checked.
            ConstraintLayout rootId = (ConstraintLayout) rootView;
            id = R.id.ivBtnRight;
            ImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnRight != null) {
                id = R.id.ivLighting;
                ImageView ivLighting = ViewBindings.findChildViewById(rootView, id);
                if (ivLighting != null) {
                    id = R.id.ivRecommendOffer;
                    ImageView ivRecommendOffer = ViewBindings.findChildViewById(rootView, id);
                    if (ivRecommendOffer != null) {
                        id = R.id.llPoint;
                        LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
                        if (llPoint != null) {
                            id = R.id.rankRankingBtn;
                            TextView rankRankingBtn = ViewBindings.findChildViewById(rootView, id);
                            if (rankRankingBtn != null) {
                                id = R.id.rankRankingContent;
                                // The generic lookup result is cast on assignment. A view with
                                // this id that is not an AppCompatTextView therefore throws
                                // ClassCastException here instead of producing the missing-view
                                // message.
                                AppCompatTextView rankRankingContent = ViewBindings.findChildViewById(rootView, id);
                                if (rankRankingContent != null) {
                                    id = R.id.rankRankingTitle;
                                    AppCompatTextView rankRankingTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (rankRankingTitle != null) {
                                        id = R.id.taskTag;
                                        TextView taskTag = ViewBindings.findChildViewById(rootView, id);
                                        if (taskTag != null) {
                                            // rootId is passed for both rootLayout and
                                            // contentLayout.
                                            return new LayoutRecommendBinding(rootId, bgTop, rootId, ivBtnRight, ivLighting, ivRecommendOffer, llPoint, rankRankingBtn, rankRankingContent, rankRankingTitle, taskTag);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every child present except llPoint, the chain stops at that check, id
        // is R.id.llPoint, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutRecommendBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so its layout params are used. Attaching
        // is left to the next line so bind receives this layout's root.
        View root = inflater.inflate(R.layout.layout_recommend, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws before
        // bind runs.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
