/*
 * Wraps the mobile-item popup row layout, exposing its icon and country text under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand it to bind. bind
 * resolves both children by id and either returns a complete binding or throws, so every field is
 * non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * Binds R.layout.bind_mobile_item_pop; bind() throws if a view is absent from the inflated tree.
 */
public final class BindMobileItemPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final TextView tvCountries;

  public BindMobileItemPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMobileIcon,
      @NonNull TextView tvCountries) {
    this.rootView = rootView;
    this.ivMobileIcon = ivMobileIcon;
    this.tvCountries = tvCountries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindMobileItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMobileItemPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it; the explicit addView then does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bind_mobile_item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMobileItemPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: iv_mobile_icon first, then tv_countries. The first null one stops
    // the block, and id keeps that view's id for the message.
    missingId: {
      id = R.id.iv_mobile_icon;
      ImageView ivMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileIcon == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      TextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      return new BindMobileItemPopBinding((ConstraintLayout) rootView, ivMobileIcon, tvCountries);
    }
    // The missing id is turned back into its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
