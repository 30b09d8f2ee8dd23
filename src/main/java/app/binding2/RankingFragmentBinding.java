/*
 * Binds the ranking fragment layout: a CoordinatorLayout root with a banner, balance, coin and
 * money texts, a withdraw text, a message icon, dot and marquee, a logo image, and a tab layout
 * with a view pager. bind resolves twelve child ids in a fixed order and stops at the first absent
 * one. It returns a binding only when all twelve exist. Both inflate overloads read
 * richer_fragment_ranking_new and pass its root to bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrenix.dash.R;
import com.google.android.material.tabs.TabLayout;
import com.qfxl.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * 排名页面绑定类
 */
public final class RankingFragmentBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed as TextView and bound from R.id.btnWithdraw.
   */
  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout moneyLayout;

  /**
   * Held as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View messageDot;

  @NonNull
  public final MarqueeView messageMarquee;

  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final ViewPager2 rankViewPager;

  /**
   * Bound from R.id.tvBalance1.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView coinsNumberText;

  /**
   * Bound from R.id.tvLogo and held as an ImageView, so the view at that id must be an ImageView
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView moneyText;

  public RankingFragmentBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull Banner banner,
      @NonNull TextView withdrawButton,
      @NonNull ImageView messageIcon,
      @NonNull LinearLayout moneyLayout,
      @NonNull View messageDot,
      @NonNull MarqueeView messageMarquee,
      @NonNull TabLayout rankTabLayout,
      @NonNull ViewPager2 rankViewPager,
      @NonNull TextView balanceText,
      @NonNull TextView coinsNumberText,
      @NonNull ImageView logoIcon,
      @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.banner = banner;
    this.withdrawButton = withdrawButton;
    this.messageIcon = messageIcon;
    this.moneyLayout = moneyLayout;
    this.messageDot = messageDot;
    this.messageMarquee = messageMarquee;
    this.rankTabLayout = rankTabLayout;
    this.rankViewPager = rankViewPager;
    this.balanceText = balanceText;
    this.coinsNumberText = coinsNumberText;
    this.logoIcon = logoIcon;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params without attaching; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.richer_fragment_ranking_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks with id still set to it. For example, if banner through
    // rankViewPager resolve but tvBalance1 does not, the break runs with id equal to
    // R.id.tvBalance1, and the exception reports that name.
    missingId: {
      id = R.id.banner;
      // Each result is cast to its local variable's type, so a view of another class at an id
      // throws ClassCastException instead of breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.messageDot;
      View messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      MarqueeView messageMarquee = ViewBindings.findChildViewById(rootView, id);
      if (messageMarquee == null) {
        break missingId;
      }

      id = R.id.rankTabLayout;
      TabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayout == null) {
        break missingId;
      }

      id = R.id.rankViewPager;
      ViewPager2 rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.tvBalance1;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvCoinsNumber;
      TextView coinsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (coinsNumberText == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      // The arguments must match the constructor's order. Several are TextViews or ImageViews, so
      // swapping two of the same type still compiles but binds the wrong view.
      return new RankingFragmentBinding((CoordinatorLayout) rootView, banner, withdrawButton,
          messageIcon, moneyLayout, messageDot, messageMarquee, rankTabLayout, rankViewPager,
          balanceText, coinsNumberText, logoIcon, moneyText);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
