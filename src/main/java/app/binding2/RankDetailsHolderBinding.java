/*
 * Binds the richer_details_holder layout: a ConstraintLayout root with a single required
 * AppCompatTextView child. inflate builds the tree and calls bind. bind either returns the binding
 * or throws a NullPointerException naming the child's id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class RankDetailsHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rankDetailsCenterItemText;

  public RankDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rankDetailsCenterItemText) {
    this.rootView = rootView;
    this.rankDetailsCenterItemText = rankDetailsCenterItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.richer_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDetailsHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Only one lookup runs, so any missing-view exception from this method always names
      // rankDetailsCenterItemText.
      id = R.id.rankDetailsCenterItemText;
      AppCompatTextView rankDetailsCenterItemText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterItemText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new RankDetailsHolderBinding((ConstraintLayout) rootView, rankDetailsCenterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
