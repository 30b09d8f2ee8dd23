/*
 * Binds the richer_pop_sign_reward_coins layout: a LinearLayout root with an OK button, close and
 * calendar images, two text views and several containers. Either inflate overload builds the view
 * tree and passes its root to bind. bind checks eight child ids in a fixed order and builds the
 * binding only when every one resolves; otherwise it throws with the resource name of the first
 * missing id. The fields are final and point at the live views, so changes made through them show
 * on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class SignRewardCoinsPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the app's AutofitTextView class, so the view found under btnOK must be an instance
   * of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView btnOK;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a LinearLayout, so the view under ivBg1 must be one.
   */
  @NonNull
  public final LinearLayout ivBg1;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the nine views without checks; only bind guarantees they are all present.
   */
  public SignRewardCoinsPopBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView btnOK,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout ivBg1,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull TextView tvPoints, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.constraintLayout = constraintLayout;
    this.ivBg1 = ivBg1;
    this.ivCalendar = ivCalendar;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.tvPoints = tvPoints;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignRewardCoinsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignRewardCoinsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.richer_pop_sign_reward_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignRewardCoinsPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btnOK;
      AutofitTextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // For example, if btnOK and constraintLayout resolve but this lookup returns null, id is
      // left at R.id.ivBg1 and the five later lookups are skipped.
      id = R.id.ivBg1;
      LinearLayout ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new SignRewardCoinsPopBinding((LinearLayout) rootView, btnOK, constraintLayout, ivBg1,
          ivCalendar, ivClose, llBottom, tvPoints, tvTips);
    }
    // Turns the id left by the break into its resource name for the message; this line runs only
    // on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
