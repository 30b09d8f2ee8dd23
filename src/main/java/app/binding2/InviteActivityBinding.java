/*
 * Binds the activity_invite layout, whose only bound view is the FrameLayout root itself. bind
 * performs no child lookups, so it cannot fail for a missing ID; it fails only on a null root or
 * on a root that is not a FrameLayout.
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

public final class InviteActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public InviteActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView, so this check is the only guard
    // against null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView end up as the same object, so changes made through either field affect
    // one view.
    FrameLayout content = (FrameLayout) rootView;

    return new InviteActivityBinding((FrameLayout) rootView, content);
  }
}
