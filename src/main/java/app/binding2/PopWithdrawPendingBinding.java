/*
 * Binds the pop_withdraw_pending layout: a LinearLayout root and five child views found by id in
 * bind and exposed as final fields. inflate builds the tree and forwards its root to bind. bind
 * throws an exception naming the first required id it cannot find.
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

public final class PopWithdrawPendingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * This field is looked up under ivNextDrawAmount and typed TextView, so the view behind that id
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView nextDrawAmount;

  /**
   * bgLayout is a LinearLayout found among the root's descendants. It is a separate view from
   * rootView, because findChildViewById searches below the root and not the root itself.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView num;

  public PopWithdrawPendingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView closeIcon,
      @NonNull TextView nextDrawAmount, @NonNull LinearLayout bgLayout, @NonNull TextView num) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.closeIcon = closeIcon;
    this.nextDrawAmount = nextDrawAmount;
    this.bgLayout = bgLayout;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so this method returns it rather than parent. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static PopWithdrawPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_withdraw_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawPendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go btn_continue, iv_close, ivNextDrawAmount, ll_bg, tv_num. If ll_bg is missing, the
    // first three are found, id becomes R.id.ll_bg, and tv_num is never searched.
    missingId: {
      id = R.id.btn_continue;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivNextDrawAmount;
      TextView nextDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (nextDrawAmount == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopWithdrawPendingBinding((LinearLayout) rootView, continueButton, closeIcon,
          nextDrawAmount, bgLayout, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
