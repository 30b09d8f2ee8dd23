/*
 * Holds typed references to the views of the fragment_video layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up sixteen child views by resource id and, when all of them are present, passes them
 * with the root to the constructor. A missing view ends the lookup with an exception naming its
 * id. The instance keeps only final fields set once in the constructor, and getRoot hands back the
 * layout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrenix.dash.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; bind gets it by casting the view
   * it receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAppLucky;

  @NonNull
  public final ImageView btnGame;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView icGold;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppLuckyCoins;

  @NonNull
  public final TextView tvCoinsNumber;

  @NonNull
  public final TextView tvGameCoins;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvInviteCoins;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bound from the resource id video_toolbar; the field name drops the underscore, but an error
   * from bind for this view shows video_toolbar.
   */
  @NonNull
  public final ConstraintLayout videoToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSpace;

  /**
   * Stores each view exactly as given, with no checks; bind is the path that makes sure none of
   * them is null before calling this.
   */
  public FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAppLucky,
      @NonNull ImageView btnGame, @NonNull ImageView btnInvite, @NonNull TextView btnWithdraw,
      @NonNull ImageView icGold, @NonNull LinearLayout llMoney, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAppLuckyCoins, @NonNull TextView tvCoinsNumber,
      @NonNull TextView tvGameCoins, @NonNull TextView tvGoldCoins, @NonNull TextView tvInviteCoins,
      @NonNull TextView tvMoney, @NonNull ConstraintLayout videoToolbar,
      @NonNull ViewPager2 viewPager, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnAppLucky = btnAppLucky;
    this.btnGame = btnGame;
    this.btnInvite = btnInvite;
    this.btnWithdraw = btnWithdraw;
    this.icGold = icGold;
    this.llMoney = llMoney;
    this.tabLayout = tabLayout;
    this.tvAppLuckyCoins = tvAppLuckyCoins;
    this.tvCoinsNumber = tvCoinsNumber;
    this.tvGameCoins = tvGameCoins;
    this.tvGoldCoins = tvGoldCoins;
    this.tvInviteCoins = tvInviteCoins;
    this.tvMoney = tvMoney;
    this.videoToolbar = videoToolbar;
    this.viewPager = viewPager;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root takes no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, so parent only supplies layout parameters; the
    // addView below attaches the root only when asked, and bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the return, and id
    // still holds the id of the view that was not found.
    missingId: {
      id = R.id.btnAppLucky;
      // The generic result takes its type from the assignment, so a view of another class under
      // this id fails here with a ClassCastException, not with the missing-view message.
      ImageView btnAppLucky = ViewBindings.findChildViewById(rootView, id);
      if (btnAppLucky == null) {
        break missingId;
      }

      id = R.id.btnGame;
      ImageView btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.icGold;
      ImageView icGold = ViewBindings.findChildViewById(rootView, id);
      if (icGold == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // For example, if the first six lookups succeed and this one returns null, the break leaves
      // id equal to R.id.tabLayout, the nine later lookups never run, and the exception text ends
      // with the resource name of tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAppLuckyCoins;
      TextView tvAppLuckyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLuckyCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsNumber;
      TextView tvCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNumber == null) {
        break missingId;
      }

      id = R.id.tvGameCoins;
      TextView tvGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoins == null) {
        break missingId;
      }

      id = R.id.tvGoldCoins;
      TextView tvGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoins == null) {
        break missingId;
      }

      id = R.id.tvInviteCoins;
      TextView tvInviteCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCoins == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.video_toolbar;
      ConstraintLayout videoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast assumes the layout root is
      // a ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, btnAppLucky, btnGame, btnInvite,
          btnWithdraw, icGold, llMoney, tabLayout, tvAppLuckyCoins, tvCoinsNumber, tvGameCoins,
          tvGoldCoins, tvInviteCoins, tvMoney, videoToolbar, viewPager, viewSpace);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/btnGame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
