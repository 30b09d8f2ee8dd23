/*
 * Wraps a layout with a NestedScrollView root that contains a close icon and a
 * SubsamplingScaleImageView, and exposes them through final fields. Both inflate overloads build
 * the tree from R.layout.pop_invite_rules, optionally add it to a parent, and call bind. bind
 * looks up the close icon first and the image view second, and throws at the first one that is
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class PopInviteRulesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  public PopInviteRulesBinding(@NonNull NestedScrollView rootView, @NonNull ImageView closeIcon,
      @NonNull SubsamplingScaleImageView scaleImageView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.scaleImageView = scaleImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the scroll view itself, not the parent,
    // which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.pop_invite_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, if ivClose is missing, the block breaks at once with id equal to R.id.ivClose,
    // and ssView is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ssView;
      // The generic result is cast to SubsamplingScaleImageView on assignment, so a view of
      // another type with this id throws ClassCastException instead of producing the missing-view
      // message.
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView without a check, so another root type fails here.
      return new PopInviteRulesBinding((NestedScrollView) rootView, closeIcon, scaleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
