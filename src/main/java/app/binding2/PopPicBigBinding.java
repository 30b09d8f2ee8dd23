/*
 * Binds a layout with a ConstraintLayout root and exposes three required children along with the
 * root. inflate builds the tree and may attach it to parent. bind resolves container, the icon
 * ImageView and the title TextView in that order, throwing a NullPointerException that names the
 * first missing id. Both rootView and layoutBindMobile hold the root view itself.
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

public final class PopPicBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root to this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBindMobile;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBindMobileIcon;

  @NonNull
  public final TextView tvBindMobileTitle;

  public PopPicBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBindMobile, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBindMobileIcon, @NonNull TextView tvBindMobileTitle) {
    this.rootView = rootView;
    this.layoutBindMobile = layoutBindMobile;
    this.container = container;
    this.ivBindMobileIcon = ivBindMobileIcon;
    this.tvBindMobileTitle = tvBindMobileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPicBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pic_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPicBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout layoutBindMobile = (ConstraintLayout) rootView;

      // The layout ids are snake_case, for example iv_bind_mobile_icon for the field
      // ivBindMobileIcon, while container has the same name in both places.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bind_mobile_icon;
      ImageView ivBindMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBindMobileIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_title;
      TextView tvBindMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutBindMobile, to fill the
      // constructor's first two parameters.
      return new PopPicBigBinding((ConstraintLayout) rootView, layoutBindMobile, container,
          ivBindMobileIcon, tvBindMobileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
