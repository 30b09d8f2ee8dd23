/*
 * Binds the account-confirm popup layout: a ConstraintLayout root with a continue button, banner
 * and close images, a background LinearLayout, a RecyclerView and a number text. inflate builds
 * the tree from pop_paypal_account_confirm and hands the root to bind. bind checks the six ids in
 * order and builds the binding only when every one resolves.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * PayPal账户确认对话框绑定类
 */
public final class PaypalAccountConfirmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * Bound from R.id.ivBanner.
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView closeButton;

  /**
   * Bound from R.id.ll_bg.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from R.id.tv_num.
   */
  @NonNull
  public final TextView numberText;

  public PaypalAccountConfirmBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button continueButton,
      @NonNull ImageView banner,
      @NonNull ImageView closeButton,
      @NonNull LinearLayout background,
      @NonNull RecyclerView recycler,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.banner = banner;
    this.closeButton = closeButton;
    this.background = background;
    this.recycler = recycler;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalAccountConfirmBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_paypal_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalAccountConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. For example, if btn_continue, ivBanner and
    // iv_close resolve but ll_bg does not, id is R.id.ll_bg and the exception names that resource.
    missingId: {
      id = R.id.btn_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // R.id.recycler is the same id constant used in the history-type binding. Lookups are scoped
      // to this root, so the two layouts do not interfere.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new PaypalAccountConfirmBinding((ConstraintLayout) rootView, continueButton, banner,
          closeButton, background, recycler, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }}
