/*
 * Binds item_progress_new, a FrameLayout whose children include a banner card, a content
 * ConstraintLayout, ranking texts and an icon, tag images, a step RecyclerView and a
 * CountDownTaskTextView. bind checks seventeen required IDs in a fixed order and stops at the
 * first one it cannot find, so a layout missing several views reports only the earliest in that
 * order. The root itself is not looked up: it is cast and stored twice, as rootView and as frame.
 * inflate hands its result straight to bind, so both ways of building a binding go through the
 * same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.CountDownTaskTextView;

/**
 * Every field is final and set once in the constructor, so an instance keeps the views found at
 * bind time; binding a different root needs a new instance.
 */
public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnRightArrow;

  @NonNull
  public final CardView cardBanner;

  /**
   * Filled from the view with ID cl_1, not from an ID that matches the field name.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Filled from ID item_task; like cardBanner it is a CardView.
   */
  @NonNull
  public final CardView itemTask;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTagHot;

  @NonNull
  public final ImageView ivTagNew;

  @NonNull
  public final LinearLayout llCountTime;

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
  public final RecyclerView recyclerStep;

  @NonNull
  public final TextView taskTag;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final CountDownTaskTextView tvCountTime;

  /**
   * Takes the views in the order bind finds them, with frame after itemTask; swapping two
   * arguments of the same type, such as ivTagHot and ivTagNew, would still compile but wire the
   * wrong views.
   */
  public ProgressItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRightArrow,
      @NonNull CardView cardBanner, @NonNull ConstraintLayout clContent,
      @NonNull CardView itemTask, @NonNull FrameLayout frame, @NonNull ImageView ivBanner,
      @NonNull ImageView ivTagHot, @NonNull ImageView ivTagNew,
      @NonNull LinearLayout llCountTime, @NonNull LinearLayout llPoint,
      @NonNull TextView rankRankingBtn, @NonNull AppCompatTextView rankRankingContent,
      @NonNull AppCompatImageView rankRankingIcon, @NonNull AppCompatTextView rankRankingTitle,
      @NonNull RecyclerView recyclerStep, @NonNull TextView taskTag,
      @NonNull TextView tvClickNum, @NonNull CountDownTaskTextView tvCountTime) {
    this.rootView = rootView;
    this.btnRightArrow = btnRightArrow;
    this.cardBanner = cardBanner;
    this.clContent = clContent;
    this.itemTask = itemTask;
    this.frame = frame;
    this.ivBanner = ivBanner;
    this.ivTagHot = ivTagHot;
    this.ivTagNew = ivTagNew;
    this.llCountTime = llCountTime;
    this.llPoint = llPoint;
    this.rankRankingBtn = rankRankingBtn;
    this.rankRankingContent = rankRankingContent;
    this.rankRankingIcon = rankRankingIcon;
    this.rankRankingTitle = rankRankingTitle;
    this.recyclerStep = recyclerStep;
    this.taskTag = taskTag;
    this.tvClickNum = tvClickNum;
    this.tvCountTime = tvCountTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params and attaching stays under the
    // caller's control below.
    View root = inflater.inflate(R.layout.item_progress_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is assigned before every search, a break
    // leaves the missing view's ID here for the message.
    int id;
    missingId: {
      id = R.id.btnRightArrow;
      ImageView btnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRightArrow == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      // The layout ID cl_1 feeds the clContent field.
      id = R.id.cl_1;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.item_task;
      CardView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      // Not a lookup and does not change id; a root that is not a FrameLayout fails here with
      // ClassCastException, before ivBanner and the later IDs are checked.
      FrameLayout frame = (FrameLayout) rootView;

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

      id = R.id.llCountTime;
      LinearLayout llCountTime = ViewBindings.findChildViewById(rootView, id);
      if (llCountTime == null) {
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
      // findChildViewById is generic, so its result is cast to AppCompatTextView at this
      // assignment; a plain TextView under this ID would throw ClassCastException rather than
      // yield null.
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

      id = R.id.recyclerStep;
      RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStep == null) {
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

      id = R.id.tvCountTime;
      // Same typed-lookup rule as above, with the custom CountDownTaskTextView type.
      CountDownTaskTextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as the frame variable, so both
      // fields point at one view.
      return new ProgressItemBinding((FrameLayout) rootView, btnRightArrow, cardBanner, clContent,
          itemTask, frame, ivBanner, ivTagHot, ivTagNew, llCountTime, llPoint, rankRankingBtn,
          rankRankingContent, rankRankingIcon, rankRankingTitle, recyclerStep, taskTag, tvClickNum,
          tvCountTime);
    }
    // Example: if every view through tvClickNum exists but tvCountTime does not, id holds
    // tvCountTime's ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
