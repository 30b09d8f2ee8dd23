/*
 * Binds item_progress_step, a ConstraintLayout root with an image found by ID iv_src and a points
 * text found by ID tvPoints. Both inflate overloads run bind, which checks the two IDs in that
 * order and then casts the root.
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

public final class ProgressStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvPoints;

  /**
   * Public, so besides bind, a caller that already holds the three views can build a binding
   * directly and skip the lookups.
   */
  public ProgressStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSrc,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so the caller
    // supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done below through addView, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_progress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is iv_src while the field is ivSrc, so a failure message shows the iv_src name.
      id = R.id.iv_src;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups but throws ClassCastException
      // here.
      return new ProgressStepBinding((ConstraintLayout) rootView, ivSrc, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
