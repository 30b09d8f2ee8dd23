/*
 * Binds the pop_slots_reward_coins layout, holding nine child views plus the ConstraintLayout
 * root, among them a GradientTextView for tvCoinsCount. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves each child by id in a fixed order and either
 * returns a fully filled holder or throws a NullPointerException naming the first id it failed to
 * find. Callers reach the views only through the final public fields and getRoot.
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
import com.flyjingfish.gradienttextviewlib.GradientTextView;

public final class PopSlotsRewardCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGet;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivRewardAd;

  @NonNull
  public final GradientTextView tvCoinsCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGet;

  /**
   * Declared as ImageView; bind looks up R.id.tvTitle with the same type.
   */
  @NonNull
  public final ImageView tvTitle;

  public PopSlotsRewardCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGet,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivCoins,
      @NonNull ImageView ivRewardAd, @NonNull GradientTextView tvCoinsCount,
      @NonNull TextView tvDes, @NonNull TextView tvGet, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCoins = ivCoins;
    this.ivRewardAd = ivRewardAd;
    this.tvCoinsCount = tvCoinsCount;
    this.tvDes = tvDes;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSlotsRewardCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSlotsRewardCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps its layout params on the root.
    // attachToParent true then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_slots_reward_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSlotsRewardCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so at a break id equals the id that returned null. For
    // example, if ivClose is missing, btnGet and ivBg were found and the message names
    // R.id.ivClose.
    missingId: {
      id = R.id.btnGet;
      ImageView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivRewardAd;
      ImageView ivRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardAd == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount;
      GradientTextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PopSlotsRewardCoinsBinding((ConstraintLayout) rootView, btnGet, ivBg, ivClose,
          ivCoins, ivRewardAd, tvCoinsCount, tvDes, tvGet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
