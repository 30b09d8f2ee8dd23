/*
 * Wraps the withdraw footer layout, whose root is a LinearLayout with no bound children. The
 * binding therefore exposes only the root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrenix.dash.R;

/**
 * 提现底部页面绑定类
 */
public final class FootWithdrawBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public FootWithdrawBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. A
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.foot_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootWithdrawBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are done; a root that is not a LinearLayout throws ClassCastException here.
    return new FootWithdrawBinding((LinearLayout) rootView);
  }
}
