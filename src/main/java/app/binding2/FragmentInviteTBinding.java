/*
 * Wraps one inflated layout and exposes its views as final fields, so callers reach each one
 * without their own lookups. Control runs through inflate, which builds the view tree from the
 * layout resource and may attach it, and then bind, which looks up every required child id in a
 * fixed order and passes all results to the constructor in one call. bind stops at the first id it
 * cannot find and throws, so a binding is either complete or never created. The root view doubles
 * as recyclerLayout, so both fields reference the same object, and getRoot returns it for callers
 * that attach or return the whole tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.qfxl.marqueeview.MarqueeView;

public final class FragmentInviteTBinding implements ViewBinding {
  /**
   * The top of the tree, cast from the view passed to bind; it is the same object as
   * recyclerLayout.
   */
  @NonNull
  public final PageRefreshLayout rootView;

  /**
   * Bound from the id bg1 rather than from an id named after the field, so the layout must keep
   * that id for this field to resolve.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final FrameLayout guideInviteView;

  @NonNull
  public final ImageView ivBgGold;

  @NonNull
  public final ImageView ivBgRanking;

  @NonNull
  public final ImageView ivCash1;

  @NonNull
  public final ImageView ivCash2;

  @NonNull
  public final ImageView ivCash3;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutInviteTitle;

  @NonNull
  public final ConstraintLayout layoutRanking;

  @NonNull
  public final StateLayout layoutRecord;

  @NonNull
  public final MarqueeView mqvMessage;

  /**
   * Not a child lookup: bind casts the root itself into this field, so any call on it acts on the
   * root of the whole tree.
   */
  @NonNull
  public final PageRefreshLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView tabRanking;

  @NonNull
  public final TextView tabRecord;

  @NonNull
  public final AutofitTextView tvApplyAgent;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCash1;

  @NonNull
  public final AutofitTextView tvInviteCash2;

  @NonNull
  public final AutofitTextView tvInviteCash3;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteNo;

  @NonNull
  public final TextView tvInvitePeople1;

  @NonNull
  public final TextView tvInvitePeople2;

  @NonNull
  public final TextView tvInvitePeople3;

  @NonNull
  public final AutofitTextView tvPdd;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvUserId1;

  @NonNull
  public final AutofitTextView tvUserId2;

  @NonNull
  public final AutofitTextView tvUserId3;

  @NonNull
  public final View view1;

  /**
   * Stores each reference as given and checks nothing; only bind guarantees that none are null, so
   * direct callers must pass views from the same tree themselves.
   */
  public FragmentInviteTBinding(@NonNull PageRefreshLayout rootView, @NonNull View bgView,
      @NonNull TextView btnCopy, @NonNull ImageView btnInvite, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull FrameLayout guideInviteView,
      @NonNull ImageView ivBgGold, @NonNull ImageView ivBgRanking, @NonNull ImageView ivCash1,
      @NonNull ImageView ivCash2, @NonNull ImageView ivCash3, @NonNull ImageView ivInviteBg,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutInviteCode,
      @NonNull LinearLayout layoutInviteTitle, @NonNull ConstraintLayout layoutRanking,
      @NonNull StateLayout layoutRecord, @NonNull MarqueeView mqvMessage,
      @NonNull PageRefreshLayout recyclerLayout, @NonNull RecyclerView recyclerRank,
      @NonNull RecyclerView recyclerRecord, @NonNull TextView tabRanking,
      @NonNull TextView tabRecord, @NonNull AutofitTextView tvApplyAgent,
      @NonNull TextView tvIncome, @NonNull TextView tvInvite, @NonNull TextView tvInviteCash1,
      @NonNull AutofitTextView tvInviteCash2, @NonNull AutofitTextView tvInviteCash3,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteNo,
      @NonNull TextView tvInvitePeople1, @NonNull TextView tvInvitePeople2,
      @NonNull TextView tvInvitePeople3, @NonNull AutofitTextView tvPdd, @NonNull TextView tvRules,
      @NonNull TextView tvUserId1, @NonNull AutofitTextView tvUserId2,
      @NonNull AutofitTextView tvUserId3, @NonNull View view1) {
    // Field order here mirrors parameter order, and every field is final, so the set of views is
    // fixed for the binding's lifetime.
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnCopy = btnCopy;
    this.btnInvite = btnInvite;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.guideInviteView = guideInviteView;
    this.ivBgGold = ivBgGold;
    this.ivBgRanking = ivBgRanking;
    this.ivCash1 = ivCash1;
    this.ivCash2 = ivCash2;
    this.ivCash3 = ivCash3;
    this.ivInviteBg = ivInviteBg;
    this.ivShare = ivShare;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutInviteTitle = layoutInviteTitle;
    this.layoutRanking = layoutRanking;
    this.layoutRecord = layoutRecord;
    this.mqvMessage = mqvMessage;
    this.recyclerLayout = recyclerLayout;
    this.recyclerRank = recyclerRank;
    this.recyclerRecord = recyclerRecord;
    this.tabRanking = tabRanking;
    this.tabRecord = tabRecord;
    this.tvApplyAgent = tvApplyAgent;
    this.tvIncome = tvIncome;
    this.tvInvite = tvInvite;
    this.tvInviteCash1 = tvInviteCash1;
    this.tvInviteCash2 = tvInviteCash2;
    this.tvInviteCash3 = tvInviteCash3;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteNo = tvInviteNo;
    this.tvInvitePeople1 = tvInvitePeople1;
    this.tvInvitePeople2 = tvInvitePeople2;
    this.tvInvitePeople3 = tvInvitePeople3;
    this.tvPdd = tvPdd;
    this.tvRules = tvRules;
    this.tvUserId1 = tvUserId1;
    this.tvUserId2 = tvUserId2;
    this.tvUserId3 = tvUserId3;
    this.view1 = view1;
  }

  /**
   * Satisfies ViewBinding with the narrower PageRefreshLayout type, so callers can use that
   * class's methods on the result without a cast.
   */
  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentInviteTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used to add the
   * view.
   */
  @NonNull
  public static FragmentInviteTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and uses parent only to build matching layout
    // params; attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_invite_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a PageRefreshLayout and has every id below among its descendants; works
   * on a tree from inflate or on one inflated elsewhere from the same layout.
   */
  @NonNull
  public static FragmentInviteTBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the final
    // return leaves the method normally, so reaching the code after the block means the current
    // lookup failed.
    missingId: {
      id = R.id.bg1;
      // findChildViewById searches the root's children and their descendants, and returns null
      // rather than throwing when the id is absent.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.guideInviteView;
      FrameLayout guideInviteView = ViewBindings.findChildViewById(rootView, id);
      if (guideInviteView == null) {
        break missingId;
      }

      id = R.id.ivBgGold;
      ImageView ivBgGold = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGold == null) {
        break missingId;
      }

      id = R.id.ivBgRanking;
      ImageView ivBgRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRanking == null) {
        break missingId;
      }

      id = R.id.ivCash1;
      ImageView ivCash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCash1 == null) {
        break missingId;
      }

      id = R.id.ivCash2;
      ImageView ivCash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCash2 == null) {
        break missingId;
      }

      id = R.id.ivCash3;
      ImageView ivCash3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCash3 == null) {
        break missingId;
      }

      id = R.id.ivInviteBg;
      ImageView ivInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutInviteCode;
      LinearLayout layoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteCode == null) {
        break missingId;
      }

      id = R.id.layoutInviteTitle;
      LinearLayout layoutInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteTitle == null) {
        break missingId;
      }

      id = R.id.layoutRanking;
      ConstraintLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      StateLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      MarqueeView mqvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mqvMessage == null) {
        break missingId;
      }

      // The root itself is cast here without a lookup, so a root of another type fails with
      // ClassCastException at this point, after the earlier ids were found, and not with the
      // missing-view error.
      PageRefreshLayout recyclerLayout = (PageRefreshLayout) rootView;

      id = R.id.recyclerRank;
      RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.recyclerRecord;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tabRanking;
      TextView tabRanking = ViewBindings.findChildViewById(rootView, id);
      if (tabRanking == null) {
        break missingId;
      }

      id = R.id.tabRecord;
      TextView tabRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabRecord == null) {
        break missingId;
      }

      id = R.id.tvApplyAgent;
      // The field type must match the class used in the layout; if the view there were a plain
      // TextView, this assignment would fail with ClassCastException rather than returning null.
      AutofitTextView tvApplyAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAgent == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCash1;
      TextView tvInviteCash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCash1 == null) {
        break missingId;
      }

      id = R.id.tvInviteCash2;
      AutofitTextView tvInviteCash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCash2 == null) {
        break missingId;
      }

      id = R.id.tvInviteCash3;
      AutofitTextView tvInviteCash3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCash3 == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteNo;
      TextView tvInviteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNo == null) {
        break missingId;
      }

      id = R.id.tvInvitePeople1;
      TextView tvInvitePeople1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeople1 == null) {
        break missingId;
      }

      id = R.id.tvInvitePeople2;
      TextView tvInvitePeople2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeople2 == null) {
        break missingId;
      }

      id = R.id.tvInvitePeople3;
      TextView tvInvitePeople3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeople3 == null) {
        break missingId;
      }

      id = R.id.tvPdd;
      AutofitTextView tvPdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPdd == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvUserId1;
      TextView tvUserId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId1 == null) {
        break missingId;
      }

      id = R.id.tvUserId2;
      AutofitTextView tvUserId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId2 == null) {
        break missingId;
      }

      id = R.id.tvUserId3;
      AutofitTextView tvUserId3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; arguments follow the constructor's parameter
      // order, which matches field order, so a new view must be added at the same position in the
      // field list, the constructor and this call.
      return new FragmentInviteTBinding((PageRefreshLayout) rootView, bgView, btnCopy, btnInvite,
          card1, card2, card3, guideInviteView, ivBgGold, ivBgRanking, ivCash1, ivCash2, ivCash3,
          ivInviteBg, ivShare, layoutInviteCode, layoutInviteTitle, layoutRanking, layoutRecord,
          mqvMessage, recyclerLayout, recyclerRank, recyclerRecord, tabRanking, tabRecord,
          tvApplyAgent, tvIncome, tvInvite, tvInviteCash1, tvInviteCash2, tvInviteCash3,
          tvInviteCode, tvInviteNo, tvInvitePeople1, tvInvitePeople2, tvInvitePeople3, tvPdd,
          tvRules, tvUserId1, tvUserId2, tvUserId3, view1);
    }
    // getResourceName turns the numeric id into its full name, for btnCopy a string of the form
    // package:id/btnCopy, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, and later ids are never checked; for
    // example, if card2 and tvRules are both absent, the message names card2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
