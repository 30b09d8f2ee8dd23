/*
 * Binds a popup layout with a FrameLayout root, one button-like text view and one description text
 * view. inflate and bind work together as in the other bindings: inflate builds the tree,
 * attaching it only on request. bind then checks both children by id in order and names the first
 * absent one in a NullPointerException.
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

public final class PopUnableServerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnUnableServe;

  @NonNull
  public final TextView tvDes;

  /**
   * Stores the given views as is; bind is what ensures neither is null.
   */
  public PopUnableServerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnUnableServe,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnUnableServe = btnUnableServe;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnableServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnableServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_unable_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnableServerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If btnUnableServe is missing, the break happens with id still holding its id, and tvDes is
    // never searched.
    missingId: {
      id = R.id.btnUnableServe;
      TextView btnUnableServe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnableServe == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new PopUnableServerBinding((FrameLayout) rootView, btnUnableServe, tvDes);
    }
    // Reached only through a break; the message carries the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
