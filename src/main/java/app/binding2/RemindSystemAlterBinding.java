/*
 * Binds the pop_remind_system_alter layout: a LinearLayout root with two text buttons, a logo
 * image and a ShadowLayout. The inflate overloads feed the inflated root into bind. bind looks up
 * four child views in a fixed order and reuses the root itself as content, so the rootView and
 * content fields end up pointing at the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.lihang.ShadowLayout;

public final class RemindSystemAlterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAllow;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  // The root layout itself.
  @NonNull
  public final LinearLayout content;

  /**
   * Looked up last, so a missing ShadowLayout is reported only after the three views above have
   * been found.
   */
  @NonNull
  public final ShadowLayout shadowBtn1;

  /**
   * Takes content separately from rootView, even though bind passes the same LinearLayout for
   * both.
   */
  public RemindSystemAlterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnAllow,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout content, @NonNull ShadowLayout shadowBtn1) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.content = content;
    this.shadowBtn1 = shadowBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindSystemAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindSystemAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and leaves attachment to the flag, so parent only contributes layout
    // parameters when it is given.
    View root = inflater.inflate(R.layout.pop_remind_system_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindSystemAlterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnAllow;
      AppCompatTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.ivLogo until the next step; the cast throws a
      // ClassCastException before shadowBtn1 is searched if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.shadowBtn1;
      ShadowLayout shadowBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowBtn1 == null) {
        break missingId;
      }

      // The same content object fills both the rootView and content parameters.
      return new RemindSystemAlterBinding(content, btnAllow, btnClose, ivLogo, content,
          shadowBtn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
