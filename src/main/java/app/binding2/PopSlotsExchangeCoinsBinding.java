/*
 * Binds the slots coin exchange popup: two ShadowLayout buttons, plus an icon and a text for each
 * of two coin kinds. Both inflate overloads end in bind, which looks up the six children in a
 * fixed order. It either builds the binding with all of them or throws naming the first absent id.
 * The fields are final, so a binding always refers to the views of one inflated root.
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

public final class PopSlotsExchangeCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout btnGet;

  @NonNull
  public final ShadowLayout btnThanks;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivGameCoins;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGameCoins;

  public PopSlotsExchangeCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout btnGet, @NonNull ShadowLayout btnThanks, @NonNull ImageView ivCoins,
      @NonNull ImageView ivGameCoins, @NonNull TextView tvCoins, @NonNull TextView tvGameCoins) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnThanks = btnThanks;
    this.ivCoins = ivCoins;
    this.ivGameCoins = ivGameCoins;
    this.tvCoins = tvCoins;
    this.tvGameCoins = tvGameCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSlotsExchangeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the popup root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSlotsExchangeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the popup root. A parent is needed only
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_slots_exchange_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSlotsExchangeCoinsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGet;
      // A view with this id that is not a ShadowLayout would throw ClassCastException on
      // assignment rather than be treated as missing.
      ShadowLayout btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnThanks;
      ShadowLayout btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivGameCoins;
      ImageView ivGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCoins == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvGameCoins;
      TextView tvGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoins == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new PopSlotsExchangeCoinsBinding((ConstraintLayout) rootView, btnGet, btnThanks,
          ivCoins, ivGameCoins, tvCoins, tvGameCoins);
    }
    // Reached only on a break. With btnGet, btnThanks and ivCoins found but ivGameCoins missing,
    // id holds R.id.ivGameCoins and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
