/*
 * Wraps a layout with a FrameLayout root and a single TextView, tvStep, and exposes both through
 * final fields. Both inflate overloads build the tree from R.layout.item_inprogress_step,
 * optionally add it to a parent, and call bind. bind looks up the text view and either returns the
 * binding or throws naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ItemInProgressStepBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvStep;

  public ItemInProgressStepBinding(@NonNull FrameLayout rootView, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout itself rather than the parent, so the
    // cast in bind works even when a parent is given.
    View root = inflater.inflate(R.layout.item_inprogress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInProgressStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // There is one lookup, so if the block breaks, id can only be R.id.tvStep.
    missingId: {
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root cast has no check, so a non-FrameLayout root throws ClassCastException here.
      return new ItemInProgressStepBinding((FrameLayout) rootView, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
