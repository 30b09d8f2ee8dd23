/*
 * Binds the item_question layout: inflate creates the view tree and bind finds four required
 * children under the LinearLayout root, then stores each in a final field. The four are a
 * background container, a check image, a nested RecyclerView and a type label. A missing child
 * stops binding with a NullPointerException that names its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final TextView tvType;

  /**
   * Stores every argument as given and does no lookups; bind builds an instance only after all
   * four children are found.
   */
  public ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout background,
      @NonNull ImageView ivCheck, @NonNull RecyclerView recyclerQuestion,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.background = background;
    this.ivCheck = ivCheck;
    this.recyclerQuestion = recyclerQuestion;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the inflated root as the value
    // handed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The field named background is found through the id bg.
      id = R.id.bg;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.recyclerQuestion;
      // The nested RecyclerView is only located here; this class sets no adapter or layout manager
      // on it.
      RecyclerView recyclerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ItemQuestionBinding((LinearLayout) rootView, background, ivCheck, recyclerQuestion,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
