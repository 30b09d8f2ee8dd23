/*
 * Wraps the inflated activity_cash_out_detail layout and exposes its child views as typed, final
 * fields, so callers do not look them up by id. A caller gets an instance from inflate, which
 * inflates the layout and passes the new root to bind. A caller can also call bind directly on a
 * view tree that is already inflated. bind finds each required child by id in a fixed order, then
 * either builds the binding or throws an exception naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.drake.brv.PageRefreshLayout;

import org.libpag.PAGImageView;

public final class ActivityCashOutDetailBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final TextView cashOutButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final PAGImageView pagContent;

  /**
   * refreshLayout is the same object as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceText1;

  @NonNull
  public final TextView balancePoints;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView typeName;

  /**
   * The constructor only stores views that are already found and checks nothing itself, so bind is
   * what guarantees every argument is non-null.
   */
  public ActivityCashOutDetailBinding(@NonNull PageRefreshLayout rootView,
      @NonNull TextView cashOutButton, @NonNull ImageView backIcon, @NonNull ImageView bgImage,
      @NonNull ImageView coinsIcon, @NonNull PAGImageView pagContent,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView tabRecycler,
      @NonNull TextView balance, @NonNull TextView balanceText1, @NonNull TextView balancePoints,
      @NonNull TextView description, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cashOutButton = cashOutButton;
    this.backIcon = backIcon;
    this.bgImage = bgImage;
    this.coinsIcon = coinsIcon;
    this.pagContent = pagContent;
    this.refreshLayout = refreshLayout;
    this.tabRecycler = tabRecycler;
    this.balance = balance;
    this.balanceText1 = balanceText1;
    this.balancePoints = balancePoints;
    this.description = description;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attaching, so it returns the new layout root rather than
   * parent. parent still supplies the layout parameters, and addView then attaches the root. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCashOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup leaves this labeled block at its first null, with id still set to that view's
    // id. For example, if iv_bg is missing, btn_cash_out and iv_back are found first, id becomes
    // R.id.iv_bg, and no later id is searched.
    missingId: {
      id = R.id.btn_cash_out;
      TextView cashOutButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.pagViewTgContent;
      PAGImageView pagContent = ViewBindings.findChildViewById(rootView, id);
      if (pagContent == null) {
        break missingId;
      }

      // The root is reused as the refresh layout instead of being searched for. If the inflated
      // layout's root is not a PageRefreshLayout, this cast throws ClassCastException.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.tabLayoutRecycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tvBalance1;
      TextView balanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceText1 == null) {
        break missingId;
      }

      id = R.id.tvBalancePoints;
      TextView balancePoints = ViewBindings.findChildViewById(rootView, id);
      if (balancePoints == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ActivityCashOutDetailBinding((PageRefreshLayout) rootView, cashOutButton,
          backIcon, bgImage, coinsIcon, pagContent, refreshLayout, tabRecycler, balance,
          balanceText1, balancePoints, description, typeName);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name, so the message ends in something like id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
