/*
 * Holds the views of the withdraw screen layout, whose root is a swipe-to-refresh container, and
 * builds them either by inflating the layout or by wrapping a root that is already inflated. Both
 * inflate overloads end in bind. bind looks up each child view by id in a fixed order, stops at
 * the first one not found and throws with that id's resource name. The one-argument inflate
 * delegates with a null parent and without attaching. refreshLayout is the same object as
 * rootView, so callers can control refreshing through either field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

import org.libpag.PAGImageView;

/**
 * Instances are only useful after bind has confirmed that every field's view exists, so the static
 * factories are the usual way to get one.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnCashOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final PAGImageView pagViewCoinsContent;

  @NonNull
  public final PAGImageView pagViewFinger;

  @NonNull
  public final FrameLayout pagViewWithdrawalRewardContainer;

  /**
   * Same instance as rootView; bind takes it from the root by a cast rather than by a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAmount;

  /**
   * Kept as a plain View, so any view type under the titleSpace id is accepted.
   */
  @NonNull
  public final View titleSpace;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMoney;

  /**
   * Filled from the view whose id is tvPayInfo, which bind reads as an ImageView.
   */
  @NonNull
  public final ImageView ivPayInfo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSelectAmount;

  @NonNull
  public final TextView tvWithdrawTips;

  @NonNull
  public final TextView tvYue;

  /**
   * Stores the views as given with no checks; the non-null guarantee for each field comes from
   * bind.
   */
  public ActivityWithdrawBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnCashOut, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoins, @NonNull PAGImageView pagViewCoinsContent,
      @NonNull PAGImageView pagViewFinger, @NonNull FrameLayout pagViewWithdrawalRewardContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerAmount, @NonNull View titleSpace, @NonNull TextView tvBalance,
      @NonNull TextView tvBalance1, @NonNull TextView tvHistory, @NonNull TextView tvMoney,
      @NonNull ImageView ivPayInfo, @NonNull TextView tvPoints, @NonNull TextView tvSelectAmount,
      @NonNull TextView tvWithdrawTips, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.btnCashOut = btnCashOut;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCoins = ivCoins;
    this.pagViewCoinsContent = pagViewCoinsContent;
    this.pagViewFinger = pagViewFinger;
    this.pagViewWithdrawalRewardContainer = pagViewWithdrawalRewardContainer;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
    this.recyclerAmount = recyclerAmount;
    this.titleSpace = titleSpace;
    this.tvBalance = tvBalance;
    this.tvBalance1 = tvBalance1;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
    this.ivPayInfo = ivPayInfo;
    this.tvPoints = tvPoints;
    this.tvSelectAmount = tvSelectAmount;
    this.tvWithdrawTips = tvWithdrawTips;
    this.tvYue = tvYue;
  }

  /**
   * Narrows the interface's return type to SwipeRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the root gets layout params from the
   * parent, then adds the root itself only when asked; attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so on a null result break missingId leaves the block
   * with id naming the absent view. For example, if btn_cash_out exists but ivBack does not, the
   * message names ivBack's resource and no later view is searched.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cash_out;
      TextView btnCashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.pagViewCoinsContent;
      PAGImageView pagViewCoinsContent = ViewBindings.findChildViewById(rootView, id);
      if (pagViewCoinsContent == null) {
        break missingId;
      }

      id = R.id.pagViewFinger;
      PAGImageView pagViewFinger = ViewBindings.findChildViewById(rootView, id);
      if (pagViewFinger == null) {
        break missingId;
      }

      id = R.id.pagViewWithdrawalRewardContainer;
      FrameLayout pagViewWithdrawalRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagViewWithdrawalRewardContainer == null) {
        break missingId;
      }

      // The root doubles as refreshLayout. If rootView is not a SwipeRefreshLayout, this cast
      // throws ClassCastException after the first seven lookups have succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerAmount;
      RecyclerView recyclerAmount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAmount == null) {
        break missingId;
      }

      id = R.id.titleSpace;
      View titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance1;
      TextView tvBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The view found under tvPayInfo is assigned to an ImageView, so a view of any other class
      // there fails with ClassCastException here.
      id = R.id.tvPayInfo;
      ImageView ivPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayInfo == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSelectAmount;
      TextView tvSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.tvYue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; rootView is passed through a cast as the root,
      // and again as refreshLayout.
      return new ActivityWithdrawBinding((SwipeRefreshLayout) rootView, btnCashOut, ivBack, ivBg,
          ivCoins, pagViewCoinsContent, pagViewFinger, pagViewWithdrawalRewardContainer,
          refreshLayout, recycler, recyclerAmount, titleSpace, tvBalance, tvBalance1, tvHistory,
          tvMoney, ivPayInfo, tvPoints, tvSelectAmount, tvWithdrawTips, tvYue);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
