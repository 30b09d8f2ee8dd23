/*
 * Binds the item_recommend1 layout into a holder of eight final view references. inflate builds
 * the tree from the layout resource and passes the root to bind. bind looks up six children by id
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException with
 * that id's resource name. contentLayout is never looked up: it is the root itself, so rootView
 * and contentLayout always refer to the same object.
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

public final class ItemRecommend1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final ImageView ivRecommendOffer;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  public ItemRecommend1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBtnRight,
      @NonNull ImageView ivRecommendOffer, @NonNull LinearLayout llPoint,
      @NonNull TextView tvPoints, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBtnRight = ivBtnRight;
    this.ivRecommendOffer = ivRecommendOffer;
    this.llPoint = llPoint;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the same path
    // serves attachToParent false, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_recommend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommend1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing the error names ivBtnRight
      // before any later one.
      id = R.id.ivBtnRight;
      ImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.ivRecommendOffer;
      ImageView ivRecommendOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendOffer == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRecommend1Binding((ConstraintLayout) rootView, contentLayout, ivBtnRight,
          ivRecommendOffer, llPoint, tvPoints, tvTitle, viewLine);
    }
    // Reached only after a break, when id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
