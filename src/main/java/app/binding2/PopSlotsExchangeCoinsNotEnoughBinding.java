/*
 * Binds the not-enough-coins exchange popup layout. It has the same two ShadowLayout buttons as
 * the full exchange popup but only the game coin icon and text. bind checks the four children in
 * order and builds the binding only when every one is found; otherwise it throws with the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.lihang.ShadowLayout;

public final class PopSlotsExchangeCoinsNotEnoughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout btnGet;

  @NonNull
  public final ShadowLayout btnThanks;

  @NonNull
  public final ImageView ivGameCoins;

  @NonNull
  public final TextView tvGameCoins;

  public PopSlotsExchangeCoinsNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout btnGet, @NonNull ShadowLayout btnThanks,
      @NonNull ImageView ivGameCoins, @NonNull TextView tvGameCoins) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnThanks = btnThanks;
    this.ivGameCoins = ivGameCoins;
    this.tvGameCoins = tvGameCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSlotsExchangeCoinsNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSlotsExchangeCoinsNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the value passed on to bind is the popup root. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_slots_exchange_coins_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSlotsExchangeCoinsNotEnoughBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGet;
      ShadowLayout btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnThanks;
      ShadowLayout btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      // Unlike the full exchange popup, there is no ivCoins or tvCoins lookup, so a layout without
      // those views still binds.
      id = R.id.ivGameCoins;
      ImageView ivGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCoins == null) {
        break missingId;
      }

      id = R.id.tvGameCoins;
      TextView tvGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoins == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new PopSlotsExchangeCoinsNotEnoughBinding((ConstraintLayout) rootView, btnGet,
          btnThanks, ivGameCoins, tvGameCoins);
    }
    // id holds the lookup that failed. With both buttons found but ivGameCoins absent, the message
    // names ivGameCoins even if tvGameCoins is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
