/*
 * Binds the activity_slots layout, whose root is a ScrollView, and exposes twenty child views: a
 * SlotMachineView, a MarqueeView, a plain View under btnLottery, images, containers and coin text
 * views. Both inflate overloads route the inflated root through bind. bind resolves the twenty ids
 * in declaration order and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException carrying the missing id's resource name. Several ids are snake_case (iv_2,
 * iv_back, iv_icon_coins, iv_title, ll_coins) while the fields are camelCase, so error messages
 * use the resource spelling.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.slots.SlotMachineView;
import com.qfxl.marqueeview.MarqueeView;

public final class SlotsActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind obtains it by casting, so the inflated root must be a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed only as View, so any view class under btnLottery is accepted; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View btnLottery;

  /**
   * Bound from the id iv_2.
   */
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconCoins;

  @NonNull
  public final ImageView ivSevenThree;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llBottom3;

  @NonNull
  public final LinearLayout llCoins;

  /**
   * Typed as the MarqueeView class from com.qfxl.marqueeview, so the lookup in bind requires a
   * view of that class.
   */
  @NonNull
  public final MarqueeView mqvMessage;

  @NonNull
  public final RelativeLayout rlFinger;

  /**
   * Typed as the app's SlotMachineView, so the view under slotMachineView must be of that class.
   */
  @NonNull
  public final SlotMachineView slotMachineView;

  /**
   * tvCoinsCount1 to tvCoinsCount3 are three separate fields, filled by three separate lookups in
   * numeric order.
   */
  @NonNull
  public final TextView tvCoinsCount1;

  @NonNull
  public final TextView tvCoinsCount2;

  @NonNull
  public final TextView tvCoinsCount3;

  @NonNull
  public final TextView tvGameCoins;

  @NonNull
  public final TextView tvPrizesRule;

  @NonNull
  public final TextView tvSuperReward;

  @NonNull
  public final TextView tvTimes;

  /**
   * Stores the twenty-one references as given; bind is the only shown caller and checks every
   * child before calling this.
   */
  public SlotsActivityBinding(@NonNull ScrollView rootView, @NonNull View btnLottery,
      @NonNull ImageView iv2, @NonNull ImageView ivBack, @NonNull ImageView ivIconCoins,
      @NonNull ImageView ivSevenThree, @NonNull ImageView ivTitle, @NonNull LinearLayout llBottom1,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llBottom3, @NonNull LinearLayout llCoins,
      @NonNull MarqueeView mqvMessage, @NonNull RelativeLayout rlFinger,
      @NonNull SlotMachineView slotMachineView, @NonNull TextView tvCoinsCount1,
      @NonNull TextView tvCoinsCount2, @NonNull TextView tvCoinsCount3,
      @NonNull TextView tvGameCoins, @NonNull TextView tvPrizesRule,
      @NonNull TextView tvSuperReward, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.btnLottery = btnLottery;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivIconCoins = ivIconCoins;
    this.ivSevenThree = ivSevenThree;
    this.ivTitle = ivTitle;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.llBottom3 = llBottom3;
    this.llCoins = llCoins;
    this.mqvMessage = mqvMessage;
    this.rlFinger = rlFinger;
    this.slotMachineView = slotMachineView;
    this.tvCoinsCount1 = tvCoinsCount1;
    this.tvCoinsCount2 = tvCoinsCount2;
    this.tvCoinsCount3 = tvCoinsCount3;
    this.tvGameCoins = tvGameCoins;
    this.tvPrizesRule = tvPrizesRule;
    this.tvSuperReward = tvSuperReward;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the flag below decides attachment, and parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any lookup lands after this block, with id naming the view that was not found.
    missingId: {
      id = R.id.btnLottery;
      // The only requirement here is View, so this lookup can fail only when the view is absent,
      // never because of its type.
      View btnLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnLottery == null) {
        break missingId;
      }

      // Searches for iv_2, not iv2, so when this view is missing the message names iv_2.
      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_coins;
      ImageView ivIconCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoins == null) {
        break missingId;
      }

      id = R.id.ivSevenThree;
      ImageView ivSevenThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSevenThree == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.llBottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.llBottom3;
      LinearLayout llBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom3 == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      MarqueeView mqvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mqvMessage == null) {
        break missingId;
      }

      id = R.id.rlFinger;
      RelativeLayout rlFinger = ViewBindings.findChildViewById(rootView, id);
      if (rlFinger == null) {
        break missingId;
      }

      // For example, if the first twelve lookups succeed and this one returns null, id holds
      // R.id.slotMachineView at the break, the seven text view lookups after it never run, and the
      // message names slotMachineView.
      id = R.id.slotMachineView;
      SlotMachineView slotMachineView = ViewBindings.findChildViewById(rootView, id);
      if (slotMachineView == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount1;
      TextView tvCoinsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount1 == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount2;
      TextView tvCoinsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount2 == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount3;
      TextView tvCoinsCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount3 == null) {
        break missingId;
      }

      id = R.id.tvGameCoins;
      TextView tvGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoins == null) {
        break missingId;
      }

      id = R.id.tvPrizesRule;
      TextView tvPrizesRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizesRule == null) {
        break missingId;
      }

      id = R.id.tvSuperReward;
      TextView tvSuperReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperReward == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new SlotsActivityBinding((ScrollView) rootView, btnLottery, iv2, ivBack, ivIconCoins,
          ivSevenThree, ivTitle, llBottom1, llBottom2, llBottom3, llCoins, mqvMessage, rlFinger,
          slotMachineView, tvCoinsCount1, tvCoinsCount2, tvCoinsCount3, tvGameCoins, tvPrizesRule,
          tvSuperReward, tvTimes);
    }
    // Runs only on failure and names the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
