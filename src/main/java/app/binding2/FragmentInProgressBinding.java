/*
 * Holds typed references to the views of the fragment_in_progress layout, whose root is a
 * PageRefreshLayout, using plain view binding rather than data binding. inflate and
 * inflateAttached inflate the layout and hand the root to bind. bind looks up each required child
 * by id in a fixed order and builds the instance only if every lookup succeeds. A missing child
 * aborts with a NullPointerException naming the first id not found. The instance only keeps the
 * references it was given and holds no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;

import org.libpag.PAGImageView;

public final class FragmentInProgressBinding implements ViewBinding {

    /**
     * The layout's root as returned by getRoot; it is the argument bind received, cast to
     * PageRefreshLayout.
     */
    @NonNull
    public final PageRefreshLayout rootLayout;

    @NonNull
    public final LinearLayout btnAppLucky;

    @NonNull
    public final MaterialButton btnCheckIn;

    @NonNull
    public final LinearLayout btnPdd;

    @NonNull
    public final LinearLayout btnSlots;

    @NonNull
    public final CardView clTab;

    @NonNull
    public final PAGImageView ivCashWin;

    @NonNull
    public final CardView llRecyclerSign;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final PAGImageView pagViewAppLucky;

    @NonNull
    public final PAGImageView pagViewSlotsContent;

    @NonNull
    public final PAGImageView pagViewSpineContent;

    // The root view itself, also exposed under its own id.
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerSign;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final View spinDot;

    @NonNull
    public final StateLayout state;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvDailyCheck;

    @NonNull
    public final TextView tvInProgress;

    @NonNull
    public final LinearLayout tvSpin;

    /**
     * Receives views already located by bind, with the root arriving in two positions. Several
     * parameters share types such as LinearLayout, CardView, PAGImageView and RecyclerView, so
     * argument order alone keeps each field matched to its view.
     */
    public FragmentInProgressBinding(@NonNull PageRefreshLayout rootLayout,
                                     @NonNull LinearLayout btnAppLucky, @NonNull MaterialButton btnCheckIn,
                                     @NonNull LinearLayout btnPdd, @NonNull LinearLayout btnSlots,
                                     @NonNull CardView clTab, @NonNull PAGImageView ivCashWin,
                                     @NonNull CardView llRecyclerSign, @NonNull NestedScrollView nestedScrollView,
                                     @NonNull PAGImageView pagViewAppLucky,
                                     @NonNull PAGImageView pagViewSlotsContent,
                                     @NonNull PAGImageView pagViewSpineContent,
                                     @NonNull PageRefreshLayout refreshLayout,
                                     @NonNull RecyclerView recyclerSign, @NonNull RecyclerView rv,
                                     @NonNull View spinDot, @NonNull StateLayout state,
                                     @NonNull TextView tvActivity, @NonNull TextView tvDailyCheck,
                                     @NonNull TextView tvInProgress, @NonNull LinearLayout tvSpin) {
        this.rootLayout = rootLayout;
        this.btnAppLucky = btnAppLucky;
        this.btnCheckIn = btnCheckIn;
        this.btnPdd = btnPdd;
        this.btnSlots = btnSlots;
        this.clTab = clTab;
        this.ivCashWin = ivCashWin;
        this.llRecyclerSign = llRecyclerSign;
        this.nestedScrollView = nestedScrollView;
        this.pagViewAppLucky = pagViewAppLucky;
        this.pagViewSlotsContent = pagViewSlotsContent;
        this.pagViewSpineContent = pagViewSpineContent;
        this.refreshLayout = refreshLayout;
        this.recyclerSign = recyclerSign;
        this.rv = rv;
        this.spinDot = spinDot;
        this.state = state;
        this.tvActivity = tvActivity;
        this.tvDailyCheck = tvDailyCheck;
        this.tvInProgress = tvInProgress;
        this.tvSpin = tvSpin;
    }

    @NonNull
    public static FragmentInProgressBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the chain of null checks falls through it
        // still holds the identifier of the view that was missing.
        int id;
        id = R.id.btnAppLucky;
        // ViewBindings.findChildViewById returns null when no view with that id is found below
        // rootView, which skips every later check and reaches the throw at the end.
        LinearLayout btnAppLucky = ViewBindings.findChildViewById(rootView, id);
        if (btnAppLucky != null) {
            id = R.id.btnCheckIn;
            MaterialButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckIn != null) {
                id = R.id.btnPdd;
                LinearLayout btnPdd = ViewBindings.findChildViewById(rootView, id);
                // Lookups stop at the first failure. For example, if btnPdd is absent, btnSlots
                // and all later ids are never searched, and the message names btnPdd.
                if (btnPdd != null) {
                    id = R.id.btnSlots;
                    LinearLayout btnSlots = ViewBindings.findChildViewById(rootView, id);
                    if (btnSlots != null) {
                        id = R.id.clTab;
                        CardView clTab = ViewBindings.findChildViewById(rootView, id);
                        if (clTab != null) {
                            id = R.id.ivCashWin;
                            PAGImageView ivCashWin = ViewBindings.findChildViewById(rootView, id);
                            if (ivCashWin != null) {
                                id = R.id.llRecyclerSign;
                                CardView llRecyclerSign = ViewBindings.findChildViewById(rootView, id);
                                if (llRecyclerSign != null) {
                                    id = R.id.nestedScrollView;
                                    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (nestedScrollView != null) {
                                        id = R.id.pagViewAppLucky;
                                        PAGImageView pagViewAppLucky = ViewBindings.findChildViewById(rootView, id);
                                        if (pagViewAppLucky != null) {
                                            id = R.id.pagViewSlotsContent;
                                            PAGImageView pagViewSlotsContent = ViewBindings.findChildViewById(rootView, id);
                                            if (pagViewSlotsContent != null) {
                                                id = R.id.pagViewSpineContent;
                                                PAGImageView pagViewSpineContent = ViewBindings.findChildViewById(rootView, id);
                                                if (pagViewSpineContent != null) {

                                                    // The root is cast only after the first eleven
                                                    // children are found. If rootView is not a
                                                    // PageRefreshLayout this throws ClassCastException,
                                                    // while a missing earlier child would already have
                                                    // produced the missing-view exception.
                                                    PageRefreshLayout rootId = (PageRefreshLayout) rootView;
                                                    id = R.id.recyclerSign;
                                                    RecyclerView recyclerSign = ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerSign != null) {
                                                        id = R.id.rv;
                                                        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                                                        if (rv != null) {
                                                            id = R.id.spinDot;
                                                            View spinDot = ViewBindings.findChildViewById(rootView, id);
                                                            if (spinDot != null) {
                                                                id = R.id.state;
                                                                StateLayout state = ViewBindings.findChildViewById(rootView, id);
                                                                if (state != null) {
                                                                    id = R.id.tvActivity;
                                                                    TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvActivity != null) {
                                                                        // These two lookups use the underscore resource ids
                                                                        // tv_daily_check and tv_in_progress rather than
                                                                        // camel-case names, so renaming either view means
                                                                        // changing the layout id and this line together.
                                                                        id = R.id.tv_daily_check;
                                                                        TextView tvDailyCheck = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvDailyCheck != null) {
                                                                            id = R.id.tv_in_progress;
                                                                            TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvInProgress != null) {
                                                                                id = R.id.tvSpin;
                                                                                LinearLayout tvSpin = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSpin != null) {
                                                                                    // Reached only when all nineteen child lookups
                                                                                    // succeeded; rootId fills both the rootLayout and
                                                                                    // refreshLayout positions.
                                                                                    return new FragmentInProgressBinding(rootId, btnAppLucky, btnCheckIn, btnPdd, btnSlots, clTab, ivCashWin, llRecyclerSign, nestedScrollView, pagViewAppLucky, pagViewSlotsContent, pagViewSpineContent, rootId, recyclerSign, rv, spinDot, state, tvActivity, tvDailyCheck, tvInProgress, tvSpin);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its full resource name, including package
        // and type, so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException and no partial binding is returned, so
        // code handling a layout mismatch has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and the caller must attach the root itself.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static FragmentInProgressBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without attaching. Attaching with attachToRoot true would make inflate return
        // the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_in_progress, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException. The view is added before binding, so a missing-child failure
        // leaves it already attached.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        // Returns the root stored at construction, the same object as refreshLayout.
        return rootLayout;
    }

}
