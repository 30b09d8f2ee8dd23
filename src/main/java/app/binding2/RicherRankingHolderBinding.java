/*
 * Binds the richer_ranking_holder layout, whose FrameLayout root holds two CardViews, a
 * LinearLayout and several text and image views. inflate creates the tree and hands its root to
 * bind, which checks twelve child ids in order before building the binding. The first child that
 * cannot be found ends binding with a NullPointerException carrying its resource name. The
 * itemContainer field is not looked up; it is the root itself, so it and rootView refer to the
 * same FrameLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class RicherRankingHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView itemTask;

  /**
   * Always the same object as rootView when built by bind, which passes the cast root for both.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTagHot;

  @NonNull
  public final ImageView ivTagNew;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView rankRankingBtn;

  @NonNull
  public final AppCompatTextView rankRankingContent;

  @NonNull
  public final AppCompatImageView rankRankingIcon;

  @NonNull
  public final AppCompatTextView rankRankingTitle;

  @NonNull
  public final TextView taskTag;

  @NonNull
  public final TextView tvClickNum;

  /**
   * Stores all fourteen views exactly as passed; only bind guarantees that itemContainer and
   * rootView are the same view.
   */
  public RicherRankingHolderBinding(@NonNull FrameLayout rootView, @NonNull CardView cardBanner,
      @NonNull CardView itemTask, @NonNull FrameLayout itemContainer, @NonNull ImageView ivBanner,
      @NonNull ImageView ivTagHot, @NonNull ImageView ivTagNew, @NonNull LinearLayout llPoint,
      @NonNull TextView rankRankingBtn, @NonNull AppCompatTextView rankRankingContent,
      @NonNull AppCompatImageView rankRankingIcon, @NonNull AppCompatTextView rankRankingTitle,
      @NonNull TextView taskTag, @NonNull TextView tvClickNum) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.itemTask = itemTask;
    this.itemContainer = itemContainer;
    this.ivBanner = ivBanner;
    this.ivTagHot = ivTagHot;
    this.ivTagNew = ivTagNew;
    this.llPoint = llPoint;
    this.rankRankingBtn = rankRankingBtn;
    this.rankRankingContent = rankRankingContent;
    this.rankRankingIcon = rankRankingIcon;
    this.rankRankingTitle = rankRankingTitle;
    this.taskTag = taskTag;
    this.tvClickNum = tvClickNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RicherRankingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RicherRankingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs as the
    // FrameLayout; when attachToParent is true, parent must be non-null because the view is then
    // added to it by hand.
    View root = inflater.inflate(R.layout.richer_ranking_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RicherRankingHolderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      // The id is item_task in snake case, while the field is itemTask.
      id = R.id.item_task;
      CardView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      // itemContainer needs no lookup because the root fills it; this cast throws
      // ClassCastException before any later lookup if the root is not a FrameLayout.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivTagHot;
      ImageView ivTagHot = ViewBindings.findChildViewById(rootView, id);
      if (ivTagHot == null) {
        break missingId;
      }

      id = R.id.ivTagNew;
      ImageView ivTagNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTagNew == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      // rankRankingBtn is a plain TextView here, while rankRankingContent and rankRankingTitle
      // below must be AppCompatTextView instances.
      id = R.id.rankRankingBtn;
      TextView rankRankingBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankRankingBtn == null) {
        break missingId;
      }

      id = R.id.rankRankingContent;
      AppCompatTextView rankRankingContent = ViewBindings.findChildViewById(rootView, id);
      if (rankRankingContent == null) {
        break missingId;
      }

      id = R.id.rankRankingIcon;
      // The view with id rankRankingIcon must be an AppCompatImageView; otherwise assigning the
      // lookup result throws ClassCastException.
      AppCompatImageView rankRankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankRankingIcon == null) {
        break missingId;
      }

      id = R.id.rankRankingTitle;
      AppCompatTextView rankRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankRankingTitle == null) {
        break missingId;
      }

      id = R.id.taskTag;
      TextView taskTag = ViewBindings.findChildViewById(rootView, id);
      if (taskTag == null) {
        break missingId;
      }

      id = R.id.tvClickNum;
      TextView tvClickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClickNum == null) {
        break missingId;
      }

      // The argument order must follow the constructor exactly, with the root passed twice, once
      // as rootView and once as itemContainer.
      return new RicherRankingHolderBinding((FrameLayout) rootView, cardBanner, itemTask,
          itemContainer, ivBanner, ivTagHot, ivTagNew, llPoint, rankRankingBtn, rankRankingContent,
          rankRankingIcon, rankRankingTitle, taskTag, tvClickNum);
    }
    // If, for example, only llPoint was absent, the five lookups before it succeeded and id holds
    // R.id.llPoint here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
