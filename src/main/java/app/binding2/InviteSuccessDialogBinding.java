/*
 * Binds the views of the pop_invite_suc_message layout into final fields for a caller to fill in
 * and wire up. inflate creates the layout and passes its root to bind. bind looks up seven
 * children by id, stops at the first one that is absent, and reports that id's resource name in a
 * NullPointerException. The root is cast to LinearLayout only once every child is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class InviteSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutofitTextView btnOk;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView ivBg1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPoints;

  /**
   * Stores the views without checks; only bind ensures that all of them exist.
   */
  public InviteSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView btnOk, @NonNull LinearLayout constraintLayout,
      @NonNull TextView ivBg1, @NonNull ImageView ivClose, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constraintLayout = constraintLayout;
    this.ivBg1 = ivBg1;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; parent only contributes layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.pop_invite_suc_message, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteSuccessDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field btnOk maps to the id btnOK, so the layout must use that exact capitalisation,
      // and the view must be an AutofitTextView.
      id = R.id.btnOK;
      AutofitTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The view with id constraintLayout must be a LinearLayout, or this assignment throws
      // ClassCastException.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      // The view with id ivBg1 must be a TextView or a subclass of one, since the generic result
      // is cast to the declared type here.
      TextView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of the wrong type throws
      // ClassCastException instead of the missing-view message.
      return new InviteSuccessDialogBinding((LinearLayout) rootView, btnOk, constraintLayout, ivBg1,
          ivClose, tv1, tv2, tvPoints);
    }
    // For example, if tv1 is found but tv2 is not, the id is R.id.tv2, and tvPoints is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
