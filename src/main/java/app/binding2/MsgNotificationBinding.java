/*
 * Binds the msg_notification layout, whose LinearLayout root holds two nested LinearLayouts, two
 * FrameLayouts and six TextViews. inflate builds the view tree and hands its root to bind. bind
 * looks up the ten children in a fixed order and stores them in final fields. The first child that
 * is not found ends binding with a NullPointerException carrying its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class MsgNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final FrameLayout line2;

  @NonNull
  public final TextView tvCoinsAll;

  @NonNull
  public final TextView tvCoinsToday;

  @NonNull
  public final TextView tvGetItToday;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvMoneyToday;

  @NonNull
  public final TextView tvYourCoins;

  /**
   * Stores the root and the ten child views exactly as passed, with no checks of its own.
   */
  public MsgNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull FrameLayout line1, @NonNull FrameLayout line2,
      @NonNull TextView tvCoinsAll, @NonNull TextView tvCoinsToday, @NonNull TextView tvGetItToday,
      @NonNull TextView tvMoneyAll, @NonNull TextView tvMoneyToday, @NonNull TextView tvYourCoins) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCoinsAll = tvCoinsAll;
    this.tvCoinsToday = tvCoinsToday;
    this.tvGetItToday = tvGetItToday;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyToday = tvMoneyToday;
    this.tvYourCoins = tvYourCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which
    // bind needs; when attachToParent is true the view is added by hand, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.msg_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgNotificationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Unlike the other ids, the id for line1 comes from the com.lihang R class, so the layout
      // must give that view the id declared there.
      id = com.lihang.R.id.line1;
      FrameLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      FrameLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvCoinsAll;
      TextView tvCoinsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsAll == null) {
        break missingId;
      }

      id = R.id.tvCoinsToday;
      TextView tvCoinsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsToday == null) {
        break missingId;
      }

      id = R.id.tvGetItToday;
      TextView tvGetItToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGetItToday == null) {
        break missingId;
      }

      id = R.id.tvMoneyAll;
      TextView tvMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tvMoneyToday;
      TextView tvMoneyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyToday == null) {
        break missingId;
      }

      id = R.id.tvYourCoins;
      TextView tvYourCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCoins == null) {
        break missingId;
      }

      // The argument order must match the constructor; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MsgNotificationBinding((LinearLayout) rootView, layout1, layout2, line1, line2,
          tvCoinsAll, tvCoinsToday, tvGetItToday, tvMoneyAll, tvMoneyToday, tvYourCoins);
    }
    // id still holds the id whose lookup failed; for example, it is tvMoneyAll if the seven
    // lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
