/*
 * Binds the item_offer_detail_lock layout. bind finds six children by id and reuses the root
 * itself as container. It checks them in a fixed order and throws a NullPointerException naming
 * the first id not found. inflate supplies a freshly inflated root to bind, optionally adding it
 * to a parent first.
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

public final class OfferDetailLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it by casting rootView, so container and rootView are
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView rankRankingBtn;

  @NonNull
  public final TextView tvDes;

  /**
   * Declared as plain View, so TextView methods need a cast, and bind accepts any view type at
   * R.id.tvStepCount.
   */
  @NonNull
  public final View tvStepCount;

  @NonNull
  public final View viewStepCountLine;

  /**
   * The argument order puts imageView2 and linearLayoutCompat before container, unlike the field
   * order, so positional calls must follow this signature.
   */
  public OfferDetailLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout container,
      @NonNull TextView rankRankingBtn, @NonNull TextView tvDes, @NonNull View tvStepCount,
      @NonNull View viewStepCountLine) {
    this.rootView = rootView;
    this.container = container;
    this.imageView2 = imageView2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rankRankingBtn = rankRankingBtn;
    this.tvDes = tvDes;
    this.tvStepCount = tvStepCount;
    this.viewStepCountLine = viewStepCountLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only after inflation. A null parent with attachToParent true fails
    // with a NullPointerException there.
    View root = inflater.inflate(R.layout.item_offer_detail_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailLockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // This cast runs after the first two lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rankRankingBtn;
      TextView rankRankingBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankRankingBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      View tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.viewStepCountLine;
      View viewStepCountLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStepCountLine == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, already cast, as container.
      return new OfferDetailLockBinding((ConstraintLayout) rootView, imageView2, linearLayoutCompat,
          container, rankRankingBtn, tvDes, tvStepCount, viewStepCountLine);
    }
    // Reached only through a break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
