/*
 * Binds the version-upgrade popup layout: inflate builds the ConstraintLayout tree, and bind looks
 * up seven required descendants in order. bind then wraps them with the root in a holder whose
 * fields are fixed at construction. A missing view stops the lookups at that point and raises a
 * NullPointerException carrying the missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class PopNewVersionUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores views that bind has already checked; the constructor accepts whatever it is given
   * without checks.
   */
  public PopNewVersionUpgradeBinding(@NonNull ConstraintLayout root, @NonNull ImageView bg,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBody, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgrade, @NonNull TextView tvVersion) {
    this.root = root;
    this.bg = bg;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopNewVersionUpgradeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the first missing view can be reported by name.
    int id;
    // Each step reassigns id before searching, so after a break id is exactly the view that was
    // not found. For example, a layout without tvUpgrade passes bg through tvTitle and then
    // reports tvUpgrade.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast succeeds only if the top element is a ConstraintLayout.
      return new PopNewVersionUpgradeBinding((ConstraintLayout) rootView, bg, ivClose, llBody, tvDes,
          tvTitle, tvUpgrade, tvVersion);
    }
    // Reached only through a break, so id is always one of the seven ids above and never
    // unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopNewVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView. With false, parent is used only to
    // derive layout params for the root.
    View root = inflater.inflate(R.layout.pop_new_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
