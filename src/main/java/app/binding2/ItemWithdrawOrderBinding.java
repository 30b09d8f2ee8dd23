/*
 * Exposes the five text fields of a withdrawal order row: pay method, points, rejection reason,
 * status and time. The root is a ConstraintLayout. The inflate overloads inflate the row and pass
 * it to bind. bind returns a binding only when all five views are found, so no field is ever null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * Binds R.layout.item_withdraw_order; bind() throws if a view is absent from the inflated tree.
 */
public final class ItemWithdrawOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  public ItemWithdrawOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPayMethod,
      @NonNull TextView tvPoints,
      @NonNull TextView tvRejectReason,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPayMethod = tvPayMethod;
    this.tvPoints = tvPoints;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root and still applies
    // the parent's layout params. The manual addView that follows requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawOrderBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order, and the first failure ends the block. If tvStatus
    // and tvTime were both absent, id would hold R.id.tvStatus and the exception would name only
    // tvStatus.
    missingId: {
      id = R.id.tvPayMethod;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemWithdrawOrderBinding((ConstraintLayout) rootView, tvPayMethod, tvPoints, tvRejectReason, tvStatus, tvTime);
    }
    // The id that failed is converted to its resource name so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
