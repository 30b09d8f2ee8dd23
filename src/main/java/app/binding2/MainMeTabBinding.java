/*
 * Binds a tab layout with a LinearLayout root, one text view for the tab name and one image view
 * for its picture. inflate and bind share one path: the layout is inflated, optionally added to a
 * parent, and then bind resolves both children by id before building the object. If either child
 * is missing, bind throws, naming the first id it could not find.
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

public final class MainMeTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final ImageView tabPic;

  public MainMeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabName,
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
  public static MainMeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that fit the
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.tab_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tab_name is checked before tab_pic, so if both are missing the message names tab_name.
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

      // Only a LinearLayout root passes this cast.
      return new MainMeTabBinding((LinearLayout) rootView, tabName, tabPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
