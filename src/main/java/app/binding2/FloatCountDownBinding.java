/*
 * Holds typed references to the views of the float_count_down layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id, then either
 * builds the binding or throws an exception naming the first child it could not find. Callers that
 * inflated the layout themselves can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class FloatCountDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvBackToApp;

  @NonNull
  public final TextView tvTimeAndState;

  /**
   * Parameters come in a different order from the fields, with ivState before container, so
   * positional callers must follow this signature and not the field order.
   */
  public FloatCountDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout container, @NonNull TextView tvBackToApp,
      @NonNull TextView tvTimeAndState) {
    this.rootView = rootView;
    this.container = container;
    this.ivState = ivState;
    this.tvBackToApp = tvBackToApp;
    this.tvTimeAndState = tvTimeAndState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can still supply layout parameters,
    // and then adds the view separately. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.float_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCountDownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // This cast runs only after the ivState lookup succeeds. If the root is not a LinearLayout,
      // it throws ClassCastException here instead of the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvBackToApp;
      TextView tvBackToApp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToApp == null) {
        break missingId;
      }

      id = R.id.tvTimeAndState;
      TextView tvTimeAndState = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndState == null) {
        break missingId;
      }

      return new FloatCountDownBinding((LinearLayout) rootView, ivState, container, tvBackToApp,
          tvTimeAndState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
