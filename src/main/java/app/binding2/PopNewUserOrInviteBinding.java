/*
 * Binds the new-user or invite popup layout: inflate builds the LinearLayout tree, and bind
 * resolves six required descendants by id in a fixed order. It returns a holder with those views
 * and the root. The first missing id ends the lookups and is reported by its resource name in a
 * NullPointerException, so each of these ids must exist in the layout.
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

public final class PopNewUserOrInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found through the id btnOK, whose casing differs from this field name.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivRoateBg;

  @NonNull
  public final TextView tvEarnEveryDay;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvPoints;

  public PopNewUserOrInviteBinding(@NonNull LinearLayout root, @NonNull TextView btnOk,
      @NonNull ImageView ivCoins, @NonNull ImageView ivRoateBg, @NonNull TextView tvEarnEveryDay,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvPoints) {
    this.root = root;
    this.btnOk = btnOk;
    this.ivCoins = ivCoins;
    this.ivRoateBg = ivRoateBg;
    this.tvEarnEveryDay = tvEarnEveryDay;
    this.tvInviteFriend = tvInviteFriend;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopNewUserOrInviteBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the first missing view can be reported by name.
    int id;
    // The lookup order is btnOK, ivCoins, ivRoateBg, tvEarnEveryDay, tvInviteFriend, tvPoints. If
    // two are missing, say ivCoins and tvPoints, only ivCoins is reported, because the break
    // happens at the first null.
    missingId: {
      id = R.id.btnOK;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivRoateBg;
      ImageView ivRoateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoateBg == null) {
        break missingId;
      }

      id = R.id.tvEarnEveryDay;
      TextView tvEarnEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnEveryDay == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast needs a
      // LinearLayout at the top of the layout.
      return new PopNewUserOrInviteBinding((LinearLayout) rootView, btnOk, ivCoins, ivRoateBg,
          tvEarnEveryDay, tvInviteFriend, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopNewUserOrInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewUserOrInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without letting the inflater attach. Attachment,
    // if requested, is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_new_user_or_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
