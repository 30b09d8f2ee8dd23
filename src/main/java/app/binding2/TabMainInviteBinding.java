/*
 * Binds the tab_main_invite layout: a LinearLayout root holding an AutofitTextView and an
 * ImageView. bind finds both by id and stores them in final fields, or throws an exception naming
 * the first one missing. inflate creates the tree and passes its root to bind.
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

public final class TabMainInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tabName;

  @NonNull
  public final ImageView tabPic;

  public TabMainInviteBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView tabName,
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
  public static TabMainInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout parameters, and addView does the attaching, so bind always
   * receives the tab root. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static TabMainInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_main_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // tab_name is checked before tab_pic, so if both are missing only tab_name is reported.
    missingId: {
      id = R.id.tab_name;
      AutofitTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_pic;
      ImageView tabPic = ViewBindings.findChildViewById(rootView, id);
      if (tabPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new TabMainInviteBinding((LinearLayout) rootView, tabName, tabPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
