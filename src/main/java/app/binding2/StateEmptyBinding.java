/*
 * Binds the layout_state_empty layout, whose root is a FrameLayout; no child views are held.
 * inflate builds the root and attaches it only when asked, and bind only checks for null and wraps
 * it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrenix.dash.R;

public final class StateEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public StateEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only failure bind reports itself, and the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a FrameLayout.
    return new StateEmptyBinding((FrameLayout) rootView);
  }
}
