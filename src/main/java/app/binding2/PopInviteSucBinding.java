/*
 * Wraps a layout with a FrameLayout root holding an OK button and two hint texts, and exposes them
 * through final fields. Both inflate overloads build the tree from R.layout.pop_invite_suc,
 * optionally add it to a parent, and call bind. bind finds btnOk, tvHint and tvHintTitle in that
 * order and throws an exception naming the first one that is missing. Once built, the fields never
 * change.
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

public final class PopInviteSucBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  public PopInviteSucBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvHint, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's FrameLayout rather than the parent;
    // addView below attaches it only when asked to.
    View root = inflater.inflate(R.layout.pop_invite_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteSucBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, with btnOk present and tvHint absent, the block breaks with id equal to
    // R.id.tvHint, so tvHintTitle is not checked and is not named even if it is missing too.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a FrameLayout throws ClassCastException
      // here, after all three lookups have passed.
      return new PopInviteSucBinding((FrameLayout) rootView, btnOk, tvHint, tvHintTitle);
    }
    // getResourceName turns the id left by the break into a full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
