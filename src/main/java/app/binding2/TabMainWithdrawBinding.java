/*
 * Wraps a layout with a LinearLayout root that holds an auto-fitting name text and a picture, and
 * exposes them through final fields. Both inflate overloads build the tree from
 * R.layout.tab_main_withdraw, optionally add it to a parent, and call bind. bind looks up tab_name
 * and then tab_pic, and throws an exception naming the first one that is missing. It uses the same
 * two id names as TabMainOfferBinding but a different type for the name view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class TabMainWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tabName;

  @NonNull
  public final ImageView tabPic;

  public TabMainWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tabName, @NonNull ImageView tabPic) {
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
  public static TabMainWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's LinearLayout rather than the parent,
    // which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.tab_main_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, if tab_name is found but tab_pic is not, id is left at R.id.tab_pic and the
    // exception names that view.
    missingId: {
      id = R.id.tab_name;
      // The generic lookup result is cast to AutofitTextView on assignment, so a plain TextView
      // with this id throws ClassCastException instead of the missing-view message.
      AutofitTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_pic;
      ImageView tabPic = ViewBindings.findChildViewById(rootView, id);
      if (tabPic == null) {
        break missingId;
      }

      // The unchecked root cast runs after both lookups, so a root that is not a LinearLayout
      // fails here rather than being reported as a missing id.
      return new TabMainWithdrawBinding((LinearLayout) rootView, tabName, tabPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
