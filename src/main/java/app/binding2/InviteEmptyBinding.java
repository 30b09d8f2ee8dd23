/*
 * Binds the layout_state_empty_invite layout, whose FrameLayout root must contain a LinearLayout
 * with ID llInviteCode, exposed here as inviteCodeLayout. Both inflate methods funnel into bind,
 * which does the one lookup and the cast of the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class InviteEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout inviteCodeLayout;

  public InviteEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout inviteCodeLayout) {
    this.rootView = rootView;
    this.inviteCodeLayout = inviteCodeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_empty_invite, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is llInviteCode while the field is inviteCodeLayout, so the error message
      // shows llInviteCode.
      id = R.id.llInviteCode;
      LinearLayout inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      return new InviteEmptyBinding((FrameLayout) rootView, inviteCodeLayout);
    }
    // Reached only through the break; the missing ID becomes its resource name for the exception
    // text, and getResourceName itself throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
