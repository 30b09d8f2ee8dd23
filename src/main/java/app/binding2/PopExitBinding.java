/*
 * Binds the pop_exit layout. bind resolves its LinearLayout root and the two TextViews goButton
 * and exitText by id into final fields, or throws an exception naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class PopExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView exitText;

  public PopExitBinding(@NonNull LinearLayout rootView, @NonNull TextView goButton,
      @NonNull TextView exitText) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.exitText = exitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching makes the inflater return the layout root, which bind needs.
   * addView then attaches it, and this requires a non-null parent.
   */
  @NonNull
  public static PopExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // btnGo is searched before tvExit, so when both are absent the exception names btnGo.
    missingId: {
      id = R.id.btnGo;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the pop_exit root is not a LinearLayout.
      return new PopExitBinding((LinearLayout) rootView, goButton, exitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
