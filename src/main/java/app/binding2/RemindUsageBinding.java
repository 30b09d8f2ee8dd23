/*
 * Binds pop_remind_usage, a LinearLayout root holding allow and close buttons as
 * AppCompatTextViews, a logo image and a ShadowLayout. bind finds btnAllow, btnClose, ivLogo and
 * shadowBtn1 in that order, casts the root once for rootView and once for container, and throws
 * naming the first ID it cannot find. Both inflate paths end in bind.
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

public final class RemindUsageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAllow;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Same object as rootView; filled by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Filled from ID shadowBtn1; the field drops the trailing 1.
   */
  @NonNull
  public final ShadowLayout shadowBtn;

  public RemindUsageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAllow, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout container,
      @NonNull ShadowLayout shadowBtn) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.container = container;
    this.shadowBtn = shadowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is done below through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_remind_usage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindUsageBinding bind(@NonNull View rootView) {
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

      // Casting here, before shadowBtn1 is looked up, means a root that is not a LinearLayout
      // throws ClassCastException even if shadowBtn1 is also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.shadowBtn1;
      // The lookup's generic result is cast to ShadowLayout at this assignment, so a view of
      // another type under shadowBtn1 throws ClassCastException instead of yielding null.
      ShadowLayout shadowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shadowBtn == null) {
        break missingId;
      }

      return new RemindUsageBinding((LinearLayout) rootView, btnAllow, btnClose, ivLogo, container,
          shadowBtn);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
