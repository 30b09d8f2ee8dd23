/*
 * Wraps one daily sign-in cell: an icon, a background container, a coins text and a days text
 * inside a LinearLayout root. The inflate overloads inflate the cell and delegate to bind. bind
 * looks up the four children by id and returns a binding only if every one is present. Otherwise
 * it throws naming the first missing view.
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

/**
 * Binds R.layout.item_sign; bind() throws if a view is absent from the inflated tree.
 */
public final class SignItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDays;

  public SignItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignIcon,
      @NonNull LinearLayout llBg,
      @NonNull TextView tvCoins,
      @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.ivSignIcon = ivSignIcon;
    this.llBg = llBg;
    this.tvCoins = tvCoins;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the cell root, not the parent.
    // The cell is then added manually, which fails with NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is iv_sign_icon, llBg, tv_coins, tv_days. With tv_coins and tv_days both
    // absent, the block breaks at tv_coins, and only that name appears in the exception.
    missingId: {
      id = R.id.iv_sign_icon;
      ImageView ivSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.llBg;
      // llBg is a LinearLayout inside the root, not the root itself, so it is found by id like the
      // other children.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before the
      // binding is created.
      return new SignItemBinding((LinearLayout) rootView, ivSignIcon, llBg, tvCoins, tvDays);
    }
    // getResourceName turns the failing id into a readable name of the form "package:id/entry" for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
