/*
 * Binds a list-item layout whose ConstraintLayout root is exposed twice, as rootView and
 * rootContainer, along with six children found by id. inflate passes the parent for layout params,
 * adds the root to it only on request and then calls bind. Inside bind the root cast comes first,
 * so a root of the wrong type fails before any child search. After that, the first child id that
 * cannot be found is reported by its resource name.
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

public final class ItemRecommendTgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final ImageView ivRecommendOffer;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvPoints;

  /**
   * Typed as AppCompatTextView, so the view under the tvTitle id must be that class or a subclass,
   * or bind fails at the assignment.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a plain View, so any view type is accepted under viewLine.
   */
  @NonNull
  public final View viewLine;

  public ItemRecommendTgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivBtnRight,
      @NonNull ImageView ivRecommendOffer, @NonNull LinearLayout llPoint,
      @NonNull TextView tvPoints, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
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
  public static ItemRecommendTgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemRecommendTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // immediately and no id is reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      // The generic lookup is cast to AppCompatTextView on assignment, so a plain TextView under
      // this id throws ClassCastException instead of the missing-view error.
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

      // Reached only after all six lookups succeed; rootView and rootContainer receive the same
      // root.
      return new ItemRecommendTgBinding((ConstraintLayout) rootView, rootContainer, ivBtnRight,
          ivRecommendOffer, llPoint, tvPoints, tvTitle, viewLine);
    }
    // Reached only through a break, with id holding the first id that had no matching child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
