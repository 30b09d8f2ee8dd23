/*
 * Binds the activity_login_google layout, a ConstraintLayout root with eleven required children:
 * one Button, two EditTexts, four ImageViews, two LinearLayouts and two TextViews. inflate builds
 * the view tree and hands the root to bind. bind resolves every child by id in a fixed order, so a
 * binding is created only when all eleven exist. The fields are final and set once, so they keep
 * pointing at the views found at bind time even if the tree is changed later.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class LoginGoogleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView imgInviteIcon;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView imgWarn1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llayoutInviteCode;

  @NonNull
  public final LinearLayout llayoutUserName;

  @NonNull
  public final TextView txtInviteErr;

  @NonNull
  public final TextView txtUserErr;

  /**
   * Arguments map one-to-one onto the fields in declaration order, which is also the order bind
   * passes them in.
   */
  public LoginGoogleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtInviteCode, @NonNull EditText edtUserName,
      @NonNull ImageView imgInviteIcon, @NonNull ImageView imgUserIcon,
      @NonNull ImageView imgWarn1, @NonNull ImageView ivLogo, @NonNull LinearLayout llayoutInviteCode,
      @NonNull LinearLayout llayoutUserName, @NonNull TextView txtInviteErr,
      @NonNull TextView txtUserErr) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtInviteCode = edtInviteCode;
    this.edtUserName = edtUserName;
    this.imgInviteIcon = imgInviteIcon;
    this.imgUserIcon = imgUserIcon;
    this.imgWarn1 = imgWarn1;
    this.ivLogo = ivLogo;
    this.llayoutInviteCode = llayoutInviteCode;
    this.llayoutUserName = llayoutUserName;
    this.txtInviteErr = txtInviteErr;
    this.txtUserErr = txtUserErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When inflated with attachToParent true, this root is the view that was added to the parent.
    return rootView;
  }

  @NonNull
  public static LoginGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout parameters from the root element's layout
    // attributes until the caller adds getRoot() to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately, so parent only guides layout
    // parameters. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_login_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGoogleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks run in declaration order. For example, if both edt_user_name and txt_user_err are
      // missing, the block stops at edt_user_name and only that id appears in the message.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_invite_code;
      EditText edtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviteCode == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.img_invite_icon;
      ImageView imgInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteIcon == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.img_warn_1;
      ImageView imgWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llayout_invite_code;
      LinearLayout llayoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llayoutInviteCode == null) {
        break missingId;
      }

      id = R.id.llayout_user_name;
      LinearLayout llayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (llayoutUserName == null) {
        break missingId;
      }

      id = R.id.txt_invite_err;
      TextView txtInviteErr = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteErr == null) {
        break missingId;
      }

      id = R.id.txt_user_err;
      TextView txtUserErr = ViewBindings.findChildViewById(rootView, id);
      if (txtUserErr == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A view of another type passed to
      // bind throws ClassCastException here, after all eleven children were found.
      return new LoginGoogleBinding((ConstraintLayout) rootView, btnLogin, edtInviteCode,
          edtUserName, imgInviteIcon, imgUserIcon, imgWarn1, ivLogo, llayoutInviteCode,
          llayoutUserName, txtInviteErr, txtUserErr);
    }
    // getResourceName turns the numeric id still held in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
