/*
 * Binds the completed-offer list item layout: inflate builds a FrameLayout tree, and bind resolves
 * ten descendant views by id and returns a holder that exposes them with the root. The lookups
 * stop at the first missing view and raise a NullPointerException that names its resource, so
 * removing or renaming one of these ids in the layout fails at bind time. The container field is
 * never looked up; it is the root itself, so container and root refer to the same FrameLayout.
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

public final class ItemOfferCompletedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView itemTask;

  /**
   * Same object as root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBanner;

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
  public final TextView tvCompletedTime;

  /**
   * Takes views that bind has already resolved and checks nothing; bind passes the same view as
   * both root and container.
   */
  public ItemOfferCompletedBinding(@NonNull FrameLayout root, @NonNull CardView cardBanner,
      @NonNull CardView itemTask, @NonNull FrameLayout container, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llPoint, @NonNull TextView rankRankingBtn,
      @NonNull AppCompatTextView rankRankingContent, @NonNull AppCompatImageView rankRankingIcon,
      @NonNull AppCompatTextView rankRankingTitle, @NonNull TextView taskTag,
      @NonNull TextView tvCompletedTime) {
    this.root = root;
    this.cardBanner = cardBanner;
    this.itemTask = itemTask;
    this.container = container;
    this.ivBanner = ivBanner;
    this.llPoint = llPoint;
    this.rankRankingBtn = rankRankingBtn;
    this.rankRankingContent = rankRankingContent;
    this.rankRankingIcon = rankRankingIcon;
    this.rankRankingTitle = rankRankingTitle;
    this.taskTag = taskTag;
    this.tvCompletedTime = tvCompletedTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOfferCompletedBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the first missing view can be reported by name.
    int id;
    // Views are looked up in field order, and id is reassigned before each lookup so the exception
    // reports the view that was actually missing. For example, if llPoint is absent, the three
    // lookups before it succeed and the message carries the llPoint resource name.
    missingId: {
      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.item_task;
      CardView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup or null check is needed. id still holds
      // the item_task id here, but nothing breaks out before the next assignment, so it can't be
      // reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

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

      id = R.id.tvCompletedTime;
      TextView tvCompletedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      // Both casts of rootView to FrameLayout give the same object. A layout whose top element is
      // not a FrameLayout already fails with ClassCastException at the earlier cast.
      return new ItemOfferCompletedBinding((FrameLayout) rootView, cardBanner, itemTask, container,
          ivBanner, llPoint, rankRankingBtn, rankRankingContent, rankRankingIcon, rankRankingTitle,
          taskTag, tvCompletedTime);
    }
    // Runs only after a break and turns the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOfferCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_offer_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
