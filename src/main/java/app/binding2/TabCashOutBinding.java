/*
 * Binds the tab_cash_out layout, whose ConstraintLayout root contains ten required child views,
 * including a CardView, a FrameLayout and an AutofitTextView from the app's own widget package.
 * inflate turns the layout resource into a view tree and passes it to bind, which searches for
 * each child by id in declaration order. bind returns a holder only when every child is present.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class TabCashOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final CardView itemCardBg;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivRec;

  @NonNull
  public final FrameLayout layoutSurprise;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AutofitTextView tvRec;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget class with id viewBottom satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  public TabCashOutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemBg,
      @NonNull CardView itemCardBg, @NonNull ImageView ivPoints, @NonNull ImageView ivRec,
      @NonNull FrameLayout layoutSurprise, @NonNull TextView tvPoints, @NonNull TextView tvPrice,
      @NonNull AutofitTextView tvRec, @NonNull TextView tvTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemCardBg = itemCardBg;
    this.ivPoints = ivPoints;
    this.ivRec = ivRec;
    this.layoutSurprise = layoutSurprise;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvRec = tvRec;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. Attaching happens
    // afterwards through addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCashOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For typed lookups such as this one, a view with the right id but a different class causes
      // a ClassCastException at the assignment, not the missing-view error.
      id = R.id.itemBg;
      ConstraintLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.itemCardBg;
      CardView itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivRec;
      ImageView ivRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRec == null) {
        break missingId;
      }

      id = R.id.layoutSurprise;
      FrameLayout layoutSurprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurprise == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRec;
      AutofitTextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new TabCashOutBinding((ConstraintLayout) rootView, itemBg, itemCardBg, ivPoints,
          ivRec, layoutSurprise, tvPoints, tvPrice, tvRec, tvTime, viewBottom);
    }
    // Reached only through a break, with id set to the child that was not found. For example, if
    // only tvTime is absent, the first eight lookups pass and the message names tvTime's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
