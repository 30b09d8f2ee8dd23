/*
 * Holds typed references to the views of the activity_offer_detail layout for use with the data
 * binding library. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_offer_detail. The library then builds the instance,
 * and its constructor fills the final view fields. Overloads without a component argument first
 * fetch DataBindingUtil's default component, so they use whatever default is registered at the
 * time of the call.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrenix.dash.R;

import org.libpag.PAGImageView;

public abstract class ActivityOfferDetailBinding extends ViewDataBinding {

    @NonNull
    public final View statusBarView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final PAGImageView pagView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View overlayView;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * located view. Several parameters share a type, such as the three plain View ones. A swapped
     * argument would still compile and attach a field to the wrong view.
     */
    public ActivityOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View statusBarView, View divider, TextView titleText,
                                      FrameLayout contentFrame, ImageView iconImage,
                                      LinearLayout bottomBar, ImageView closeImage,
                                      Guideline guideline, PAGImageView pagView,
                                      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                      TextView emptyText, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.divider = divider;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.bottomBar = bottomBar;
        this.closeImage = closeImage;
        this.guideline = guideline;
        this.pagView = pagView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.overlayView = overlayView;
    }

    @NonNull
    public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to inflation with no parent and no attachment, so the caller must add the
        // returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding the library creates for R.layout.activity_offer_detail
        // being of this type; any other binding class fails here with ClassCastException.
        return (ActivityOfferDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout params are applied to
        // the root.
        return (ActivityOfferDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer_detail, null, false, component);
    }

    public static ActivityOfferDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated root of this layout instead of inflating a new one; the result
        // is cast under the same rule as inflation.
        return (ActivityOfferDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_offer_detail);
    }
}
