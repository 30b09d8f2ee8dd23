/*
 * Binds the pop_slots_ad_reward_coins layout: a ConstraintLayout root holding six images and three
 * text views of three different text classes. inflate builds the tree and hands the root to bind.
 * bind looks up all nine children in declaration order and calls the constructor only if each one
 * is present; otherwise it throws with the resource name of the first absent id. Each field is
 * final, so an instance stays tied to the tree it was built from.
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
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;
import com.flyjingfish.gradienttextviewlib.GradientTextView;

public final class PopSlotsAdRewardCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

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

  /**
   * Each lookup's declared type must match the class in the layout. This field needs a gradient
   * text view and tvGet needs the autofit type, so a plain TextView in either place would fail at
   * the assignment in bind.
   */
  @NonNull
  public final GradientTextView tvCoinsCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AutofitTextView tvGet;

  /**
   * This is typed as an ImageView despite the tv prefix, so it carries no text API. bind's lookup
   * for R.id.tvTitle assigns to an ImageView as well.
   */
  @NonNull
  public final ImageView tvTitle;

  public PopSlotsAdRewardCoinsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnGet, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoins, @NonNull ImageView ivRewardAd,
      @NonNull GradientTextView tvCoinsCount, @NonNull TextView tvDes,
      @NonNull AutofitTextView tvGet, @NonNull ImageView tvTitle) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static PopSlotsAdRewardCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSlotsAdRewardCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_slots_ad_reward_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSlotsAdRewardCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A missing btnGet stops the search at once, leaving the other eight lookups unrun and id
      // set to R.id.btnGet.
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
      AutofitTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached with all nine children non-null. The root cast to ConstraintLayout happens
      // only now.
      return new PopSlotsAdRewardCoinsBinding((ConstraintLayout) rootView, btnGet, ivBg, ivClose,
          ivCoins, ivRewardAd, tvCoinsCount, tvDes, tvGet, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTitle produces a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
