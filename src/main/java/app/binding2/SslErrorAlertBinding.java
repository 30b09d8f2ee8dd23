/*
 * Binds the SSL error alert popup: an icon, a title, and cancel and proceed text views on a
 * ConstraintLayout. bind resolves the four children by their web_ssl_alert_ ids and maps them to
 * shorter field names. It throws with the first missing id, so no binding exists with a null
 * field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class SslErrorAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTitle;

  public SslErrorAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvCancel, @NonNull TextView tvProceed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvProceed = tvProceed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the alert root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the alert root. Adding it to parent when asked requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ssl_error_alert_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslErrorAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Layout ids carry the web_ssl_alert_ prefix while the fields drop it, e.g.
      // web_ssl_alert_iv_icon becomes ivIcon.
      id = R.id.web_ssl_alert_iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.web_ssl_alert_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.web_ssl_alert_tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.web_ssl_alert_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SslErrorAlertBinding((ConstraintLayout) rootView, ivIcon, tvCancel, tvProceed,
          tvTitle);
    }
    // Only reached by a break. If the icon and cancel views are found but proceed is not, id holds
    // R.id.web_ssl_alert_tv_proceed and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
