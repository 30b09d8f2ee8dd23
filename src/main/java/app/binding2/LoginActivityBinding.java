/*
 * Gives typed access to the eight views of the activity_login layout under its ConstraintLayout
 * root: a login button, a privacy checkbox and its row, a logo, a login icon with its label, and
 * two privacy texts. inflate builds the view tree and hands it to bind. bind resolves every ID in
 * a fixed order and constructs the binding only when all of them are found. The constructor takes
 * the views as given and validates nothing itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so the layout may use any widget for the button. Callers
   * that need a specific type must cast.
   */
  @NonNull
  public final View loginButton;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final ImageView googleLoginIcon;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView googleLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView privacyPolicyText;

  public LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View loginButton,
      @NonNull CheckBox privacyCheckBox, @NonNull ImageView googleLoginIcon,
      @NonNull LinearLayout privacyLayout, @NonNull ImageView logo,
      @NonNull TextView googleLoginText, @NonNull TextView privacyText,
      @NonNull TextView privacyPolicyText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.privacyCheckBox = privacyCheckBox;
    this.googleLoginIcon = googleLoginIcon;
    this.privacyLayout = privacyLayout;
    this.logo = logo;
    this.googleLoginText = googleLoginText;
    this.privacyText = privacyText;
    this.privacyPolicyText = privacyPolicyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters even though the third argument keeps
    // the view detached. Calling with attachToParent true and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the first ID not found,
    // and later IDs are never searched. Example: if cbPrivacyPolicy is missing, btnLogin was
    // already found, id holds cbPrivacyPolicy's value, and the message names that resource.
    missingId: {
      id = R.id.btnLogin;
      View loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.cbPrivacyPolicy;
      CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.ivGoogleLogin;
      ImageView googleLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginIcon == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvGoogleLogin;
      TextView googleLoginText = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginText == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // The root cast assumes the top element of activity_login is a ConstraintLayout. Binding any
      // other view type throws ClassCastException.
      return new LoginActivityBinding((ConstraintLayout) rootView, loginButton, privacyCheckBox,
          googleLoginIcon, privacyLayout, logo, googleLoginText, privacyText, privacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
