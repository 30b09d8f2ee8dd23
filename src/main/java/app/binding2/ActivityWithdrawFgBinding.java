/*
 * Wraps a layout whose only bound view is its FrameLayout root, exposed both as rootView and as
 * rootAlias. Both inflate overloads finish in bind, which checks only that the root is non-null
 * and is a FrameLayout.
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

public final class ActivityWithdrawFgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAlias;

  public ActivityWithdrawFgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFgBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root before the cast, so it is
    // checked explicitly and the parameter name is the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootAlias is the root itself, so both fields point to one FrameLayout.
    FrameLayout rootAlias = (FrameLayout) rootView;

    return new ActivityWithdrawFgBinding((FrameLayout) rootView, rootAlias);
  }
}
