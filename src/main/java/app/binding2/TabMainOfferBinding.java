/*
 * Wraps a layout with a LinearLayout root that holds a name text and a picture, and exposes them
 * through final fields. Both inflate overloads build the tree from R.layout.tab_main_offer,
 * optionally add it to a parent, and call bind. bind looks up tab_name and then tab_pic, and
 * throws an exception naming the first one that is missing.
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

public final class TabMainOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final ImageView tabPic;

  public TabMainOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView tabName,
      @NonNull ImageView tabPic) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabPic = tabPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root that bind casts; the parent
    // only supplies layout params unless addView runs below.
    View root = inflater.inflate(R.layout.tab_main_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, if tab_name is missing, id stays R.id.tab_name and tab_pic is never searched,
    // so only the first gap is reported.
    missingId: {
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_pic;
      ImageView tabPic = ViewBindings.findChildViewById(rootView, id);
      if (tabPic == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new TabMainOfferBinding((LinearLayout) rootView, tabName, tabPic);
    }
    // Runs only after a break, and reports the id left by it in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
