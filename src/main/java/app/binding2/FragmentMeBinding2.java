/*
 * Binds the ritcher_fragment_me_t layout to typed references to its views. inflate builds the
 * tree, and bind fetches forty required descendants by resource ID in a fixed order. The
 * constructor then keeps them with the ConstraintLayout root in final public fields. Several
 * fields use specific classes, such as PAGImageView, CardView, Guideline or a plain View, so the
 * class at each ID in the layout must fit the declared type. The first absent ID stops binding
 * with an exception, so an instance either holds every reference or is never created.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

import org.libpag.PAGImageView;

/**
 * Holds forty-one final view references, the root plus forty descendants. Each is assigned once in
 * the constructor, and they point into the live inflated tree, so changes made through them act on
 * the views on screen.
 */
public final class FragmentMeBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final LinearLayout btnAppLucky;

  /**
   * Typed TextView despite the btn prefix; the view at this ID must be a TextView or a subclass
   * for the cast in bind.
   */
  @NonNull
  public final TextView btnCompletedRecord;

  @NonNull
  public final RelativeLayout btnGoogleLogin;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final LinearLayout btnPdd;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnSlots;

  @NonNull
  public final TextView btnWithdraw;

  /**
   * Uses the androidx CardView class, so the layout must place that class or a subclass at
   * cardAvatar.
   */
  @NonNull
  public final CardView cardAvatar;

  /**
   * A Guideline is a constraint helper, but it sits in the view hierarchy like any other view, so
   * bind finds it and requires it the same way.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final PAGImageView ivCashWin;

  @NonNull
  public final LinearLayout llAvatar;

  /**
   * Typed ConstraintLayout despite the ll prefix; bind casts the view found at llBalance to that
   * class.
   */
  @NonNull
  public final ConstraintLayout llBalance;

  @NonNull
  public final LinearLayout llFeature;

  /**
   * Typed plain View, so any view class at this ID passes the cast, and callers get only View
   * methods on it; spinDot and viewSpace are declared the same way.
   */
  @NonNull
  public final View messageDot;

  /**
   * One of four PAGImageView fields, with pagViewSlotsContent, pagViewSpineContent and ivCashWin;
   * the layout must use that class or a subclass at each of their IDs.
   */
  @NonNull
  public final PAGImageView pagViewAppLucky;

  @NonNull
  public final PAGImageView pagViewSlotsContent;

  @NonNull
  public final PAGImageView pagViewSpineContent;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final View spinDot;

  @NonNull
  public final TextView termsOfServices;

  @NonNull
  public final TextView tvBalance;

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

  /**
   * Typed LinearLayout despite the tv prefix, so TextView methods are not available on it without
   * a further cast.
   */
  @NonNull
  public final LinearLayout tvSpin;

  @NonNull
  public final TextView tvTotal1;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewSpace;

  /**
   * Takes forty-one views and stores each as given, with no null checks. bind calls this with its
   * arguments in the same order, so reordering or adding a parameter needs the matching change in
   * that call.
   */
  public FragmentMeBinding2(@NonNull ConstraintLayout root, @NonNull ImageView bgBottom,
      @NonNull ImageView bgTop, @NonNull LinearLayout btnAppLucky,
      @NonNull TextView btnCompletedRecord, @NonNull RelativeLayout btnGoogleLogin,
      @NonNull ImageView btnMessage, @NonNull LinearLayout btnPdd, @NonNull ImageView btnSetting,
      @NonNull LinearLayout btnSlots, @NonNull TextView btnWithdraw, @NonNull CardView cardAvatar,
      @NonNull Guideline guideline, @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar,
      @NonNull PAGImageView ivCashWin, @NonNull LinearLayout llAvatar,
      @NonNull ConstraintLayout llBalance, @NonNull LinearLayout llFeature,
      @NonNull View messageDot, @NonNull PAGImageView pagViewAppLucky,
      @NonNull PAGImageView pagViewSlotsContent, @NonNull PAGImageView pagViewSpineContent,
      @NonNull TextView privacyPolicy, @NonNull TextView signOut, @NonNull View spinDot,
      @NonNull TextView termsOfServices, @NonNull TextView tvBalance, @NonNull TextView tvCoins,
      @NonNull TextView tvCoinsNumber, @NonNull TextView tvExpend1, @NonNull TextView tvExpendCoins,
      @NonNull TextView tvFAQs, @NonNull TextView tvFeedBack, @NonNull TextView tvMoney,
      @NonNull LinearLayout tvSpin, @NonNull TextView tvTotal1, @NonNull TextView tvTotalCoins,
      @NonNull TextView userId, @NonNull TextView userName, @NonNull View viewSpace) {
    this.root = root;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.btnAppLucky = btnAppLucky;
    this.btnCompletedRecord = btnCompletedRecord;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnMessage = btnMessage;
    this.btnPdd = btnPdd;
    this.btnSetting = btnSetting;
    this.btnSlots = btnSlots;
    this.btnWithdraw = btnWithdraw;
    this.cardAvatar = cardAvatar;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCashWin = ivCashWin;
    this.llAvatar = llAvatar;
    this.llBalance = llBalance;
    this.llFeature = llFeature;
    this.messageDot = messageDot;
    this.pagViewAppLucky = pagViewAppLucky;
    this.pagViewSlotsContent = pagViewSlotsContent;
    this.pagViewSpineContent = pagViewSpineContent;
    this.privacyPolicy = privacyPolicy;
    this.signOut = signOut;
    this.spinDot = spinDot;
    this.termsOfServices = termsOfServices;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
    this.tvCoinsNumber = tvCoinsNumber;
    this.tvExpend1 = tvExpend1;
    this.tvExpendCoins = tvExpendCoins;
    this.tvFAQs = tvFAQs;
    this.tvFeedBack = tvFeedBack;
    this.tvMoney = tvMoney;
    this.tvSpin = tvSpin;
    this.tvTotal1 = tvTotal1;
    this.tvTotalCoins = tvTotalCoins;
    this.userId = userId;
    this.userName = userName;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View type that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params and the caller has to
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates ritcher_fragment_me_t, whose name differs from the class name; parent only supplies
    // layout params here, and it must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.ritcher_fragment_me_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still holding
    // the ID just tried. For example, if bgBottom through btnSlots are all found but btnWithdraw
    // is not, id equals R.id.btnWithdraw at the break, and the lookups after it never run.
    missingId: {
      id = R.id.bgBottom;
      // findChildViewById is generic, so each assignment like this one casts the result; a view
      // that has the right ID but the wrong class throws ClassCastException, not the missing-view
      // exception.
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnAppLucky;
      LinearLayout btnAppLucky = ViewBindings.findChildViewById(rootView, id);
      if (btnAppLucky == null) {
        break missingId;
      }

      id = R.id.btnCompletedRecord;
      TextView btnCompletedRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedRecord == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      RelativeLayout btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnPdd;
      LinearLayout btnPdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPdd == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSlots;
      LinearLayout btnSlots = ViewBindings.findChildViewById(rootView, id);
      if (btnSlots == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cardAvatar;
      CardView cardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCashWin;
      PAGImageView ivCashWin = ViewBindings.findChildViewById(rootView, id);
      if (ivCashWin == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llBalance;
      ConstraintLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      // Declared as View, so this lookup only checks that some view carries the ID messageDot,
      // whatever its class.
      id = R.id.messageDot;
      View messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.pagViewAppLucky;
      PAGImageView pagViewAppLucky = ViewBindings.findChildViewById(rootView, id);
      if (pagViewAppLucky == null) {
        break missingId;
      }

      id = R.id.pagViewSlotsContent;
      PAGImageView pagViewSlotsContent = ViewBindings.findChildViewById(rootView, id);
      if (pagViewSlotsContent == null) {
        break missingId;
      }

      id = R.id.pagViewSpineContent;
      PAGImageView pagViewSpineContent = ViewBindings.findChildViewById(rootView, id);
      if (pagViewSpineContent == null) {
        break missingId;
      }

      // The snake_case layout ID privacy_policy maps to the camelCase field privacyPolicy, as
      // sign_out and terms_of_services do further down.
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

      id = R.id.spinDot;
      View spinDot = ViewBindings.findChildViewById(rootView, id);
      if (spinDot == null) {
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

      // Cast to LinearLayout, so a TextView placed at tvSpin in the layout would throw
      // ClassCastException here.
      id = R.id.tvSpin;
      LinearLayout tvSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpin == null) {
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

      // Reached only after all forty lookups succeed. rootView must itself be a ConstraintLayout
      // or this cast throws, and the arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentMeBinding2((ConstraintLayout) rootView, bgBottom, bgTop, btnAppLucky,
          btnCompletedRecord, btnGoogleLogin, btnMessage, btnPdd, btnSetting, btnSlots, btnWithdraw,
          cardAvatar, guideline, ivArrow, ivAvatar, ivCashWin, llAvatar, llBalance, llFeature,
          messageDot, pagViewAppLucky, pagViewSlotsContent, pagViewSpineContent, privacyPolicy,
          signOut, spinDot, termsOfServices, tvBalance, tvCoins, tvCoinsNumber, tvExpend1,
          tvExpendCoins, tvFAQs, tvFeedBack, tvMoney, tvSpin, tvTotal1, tvTotalCoins, userId,
          userName, viewSpace);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
