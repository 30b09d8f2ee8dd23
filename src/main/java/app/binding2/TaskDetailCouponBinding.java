/*
 * Gives typed access to the view_task_detail_coupon layout: an image and two texts for price and
 * title, inside a ConstraintLayout root. Callers reach these views only through this binding,
 * after bind has found all three by ID. inflate is a convenience that inflates the layout and then
 * calls bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class TaskDetailCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTitle;

  public TaskDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponImage, @NonNull TextView couponPrice,
      @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.couponPrice = couponPrice;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from the parent
    // without being added to it. The one-argument overload passes null, so those parameters are
    // absent.
    View root = inflater.inflate(R.layout.view_task_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below with id unchanged. For example, a
    // missing coupon_price leaves id at coupon_price, and coupon_title is never searched.
    missingId: {
      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked, so any other root type throws ClassCastException.
      return new TaskDetailCouponBinding((ConstraintLayout) rootView, couponImage, couponPrice,
          couponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
