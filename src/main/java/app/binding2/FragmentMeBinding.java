/*
 * Holds typed references to the views of the ritcher_fragment_me layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up thirty-three required children by id in a fixed order and stops at the first
 * one that is absent by throwing with that id's resource name. Only when every lookup succeeds
 * does bind call the constructor, which stores the root ScrollView and each child in a final
 * field. Because the fields never change afterwards, one instance stays tied to one view tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it was given to ScrollView, so a
   * layout whose root is any other type fails there with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  /**
   * This is typed only as View, like btnExpend, btnTotal, llBalance, messageDot and viewSpace, so
   * callers get the generic View API and must cast themselves to use anything more specific.
   */
  @NonNull
  public final View btnBannerGame;

  @NonNull
  public final TextView btnCompletedRecord;

  @NonNull
  public final View btnExpend;

  /**
   * This is declared as a RelativeLayout, so the view found under R.id.btnGoogleLogin must be that
   * class or a subclass, or the assignment in bind fails at run time.
   */
  @NonNull
  public final RelativeLayout btnGoogleLogin;

  @NonNull
  public final TextView btnInviteCode;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final View btnTotal;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final View llBalance;

  @NonNull
  public final View messageDot;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView termsOfServices;

  @NonNull
  public final TextView tvBalance;

  /**
   * This is the only field of the custom autofit text type. Its lookup in bind must return that
   * class or a subclass, just as the plain TextView fields need a TextView.
   */
  @NonNull
  public final AutofitTextView tvBannerTitle;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNumber;

  @NonNull
  public final TextView tvExpend1;

  @NonNull
  public final TextView tvExpendCoins;

  @NonNull
  public final TextView tvFAQs;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotal1;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor does no checking of its own: bind only calls it after every lookup has
   * returned non-null, and a direct caller takes on that same duty. The arguments are positional,
   * so swapping two views of the same type would compile and bind the wrong widget.
   */
  public FragmentMeBinding(@NonNull ScrollView rootView, @NonNull ImageView bgBottom,
      @NonNull ImageView bgTop, @NonNull View btnBannerGame, @NonNull TextView btnCompletedRecord,
      @NonNull View btnExpend, @NonNull RelativeLayout btnGoogleLogin,
      @NonNull TextView btnInviteCode, @NonNull ImageView btnMessage, @NonNull ImageView btnSetting,
      @NonNull View btnTotal, @NonNull TextView btnWithdraw, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCoins, @NonNull View llBalance, @NonNull View messageDot,
      @NonNull TextView privacyPolicy, @NonNull TextView signOut,
      @NonNull TextView termsOfServices, @NonNull TextView tvBalance,
      @NonNull AutofitTextView tvBannerTitle, @NonNull TextView tvCoins,
      @NonNull TextView tvCoinsNumber, @NonNull TextView tvExpend1,
      @NonNull TextView tvExpendCoins, @NonNull TextView tvFAQs, @NonNull TextView tvFeedBack,
      @NonNull TextView tvMoney, @NonNull TextView tvTotal1, @NonNull TextView tvTotalCoins,
      @NonNull TextView tvYue, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull View viewSpace) {
    // The parameter named rootView is stored as rootScrollView, the value that getRoot returns.
    this.rootScrollView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.btnBannerGame = btnBannerGame;
    this.btnCompletedRecord = btnCompletedRecord;
    this.btnExpend = btnExpend;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnInviteCode = btnInviteCode;
    this.btnMessage = btnMessage;
    this.btnSetting = btnSetting;
    this.btnTotal = btnTotal;
    this.btnWithdraw = btnWithdraw;
    this.ivAvatar = ivAvatar;
    this.ivCoins = ivCoins;
    this.llBalance = llBalance;
    this.messageDot = messageDot;
    this.privacyPolicy = privacyPolicy;
    this.signOut = signOut;
    this.termsOfServices = termsOfServices;
    this.tvBalance = tvBalance;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCoins = tvCoins;
    this.tvCoinsNumber = tvCoinsNumber;
    this.tvExpend1 = tvExpend1;
    this.tvExpendCoins = tvExpendCoins;
    this.tvFAQs = tvFAQs;
    this.tvFeedBack = tvFeedBack;
    this.tvMoney = tvMoney;
    this.tvTotal1 = tvTotal1;
    this.tvTotalCoins = tvTotalCoins;
    this.tvYue = tvYue;
    this.userId = userId;
    this.userName = userName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * This builds a detached tree: with a null parent nothing is added anywhere, so the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but always with
    // false, so attaching happens only in the step below and bind sees the same root either way.
    View root = inflater.inflate(R.layout.ritcher_fragment_me, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing, bind throws here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * This works on any already-inflated view, not just one produced by inflate, as long as it is a
   * ScrollView holding every required id somewhere below it.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is set before each search rather than after, so a null result leaves the failing id in
    // place for the code past the block. For example, if bgBottom and bgTop are found but
    // btnBannerGame is not, id holds R.id.btnBannerGame and the remaining thirty lookups never
    // run.
    missingId: {
      id = R.id.bgBottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnBannerGame;
      View btnBannerGame = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerGame == null) {
        break missingId;
      }

      id = R.id.btnCompletedRecord;
      TextView btnCompletedRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedRecord == null) {
        break missingId;
      }

      id = R.id.btnExpend;
      View btnExpend = ViewBindings.findChildViewById(rootView, id);
      if (btnExpend == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      RelativeLayout btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnInviteCode;
      TextView btnInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCode == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      View btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.llBalance;
      View llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.messageDot;
      View messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      // This id and the next two, sign_out and terms_of_services, use underscores in the layout
      // while their fields and locals use camel case. The exception message reports the underscore
      // form.
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.terms_of_services;
      TextView termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      AutofitTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsNumber;
      TextView tvCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNumber == null) {
        break missingId;
      }

      id = R.id.tvExpend1;
      TextView tvExpend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend1 == null) {
        break missingId;
      }

      id = R.id.tvExpendCoins;
      TextView tvExpendCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendCoins == null) {
        break missingId;
      }

      id = R.id.tvFAQs;
      TextView tvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQs == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTotal1;
      TextView tvTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal1 == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      TextView tvTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      id = R.id.tvYue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // This is reached only when all thirty-three lookups returned views. The root cast happens
      // here, last, so a missing child is reported before a wrong root type.
      return new FragmentMeBinding((ScrollView) rootView, bgBottom, bgTop, btnBannerGame,
          btnCompletedRecord, btnExpend, btnGoogleLogin, btnInviteCode, btnMessage, btnSetting,
          btnTotal, btnWithdraw, ivAvatar, ivCoins, llBalance, messageDot, privacyPolicy, signOut,
          termsOfServices, tvBalance, tvBannerTitle, tvCoins, tvCoinsNumber, tvExpend1,
          tvExpendCoins, tvFAQs, tvFeedBack, tvMoney, tvTotal1, tvTotalCoins, tvYue, userId,
          userName, viewSpace);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnWithdraw yields a
    // message ending in id/btnWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that wants to recover must
    // catch that type. No binding is returned for a partial layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
