/*
 * Binds the item_question_sub layout, giving typed access to a check image and a type label inside
 * a ConstraintLayout root. bind finds both children by id, then builds the binding, throwing with
 * the resource name of the first child that is absent.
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

public final class ItemQuestionSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This refers to the very same object as rootLayout, since bind passes the root in for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvType;

  public ItemQuestionSubBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.ivCheck = ivCheck;
    this.layoutContainer = layoutContainer;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemQuestionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for its layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_question_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // There is no id lookup here: the root itself serves as the container, so this step cannot
      // break out. The cast does throw a ClassCastException here, between the two lookups, when
      // the root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemQuestionSubBinding((ConstraintLayout) rootView, ivCheck, layoutContainer,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
