/*
 * Wraps a layout with a LinearLayout root holding a go button, a close icon, an amount text and a
 * description text, and exposes them through final fields. Both inflate overloads build the tree
 * from R.layout.pop_withdraw_success, optionally add it to a parent, and call bind. bind finds
 * btnGo, ivClose, tvAmount and tvDes in that order and throws an exception naming the first one
 * that is missing.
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

public final class PopWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDes;

  public PopWithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView closeIcon, @NonNull TextView tvAmount, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.closeIcon = closeIcon;
    this.tvAmount = tvAmount;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back this layout's LinearLayout rather than the
    // parent; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.pop_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, if btnGo and ivClose are found but tvAmount is not, id is left at R.id.tvAmount
    // and tvDes is skipped.
    missingId: {
      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // ivClose is an id name also used in PopInviteRulesBinding; the search covers only the views
      // below this root, so the two layouts do not clash.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new PopWithdrawSuccessBinding((LinearLayout) rootView, btnGo, closeIcon, tvAmount,
          tvDes);
    }
    // Converts the id left by the break into its full resource name so the message identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
