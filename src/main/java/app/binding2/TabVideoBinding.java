/*
 * Binds the video tab layout, a LinearLayout holding an AutofitTextView name label and an image.
 * inflate builds the tree, and bind requires both views by id and wraps them with the root in a
 * holder.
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

public final class TabVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AutofitTextView tabName;

  @NonNull
  public final ImageView tabPic;

  public TabVideoBinding(@NonNull LinearLayout root, @NonNull AutofitTextView tabName,
      @NonNull ImageView tabPic) {
    this.root = root;
    this.tabName = tabName;
    this.tabPic = tabPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabVideoBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the first missing view can be reported by name.
    int id;
    // tab_name is searched before tab_pic, so if both are absent the exception names tab_name.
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

      // The root cast needs a LinearLayout at the top of the layout.
      return new TabVideoBinding((LinearLayout) rootView, tabName, tabPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is left to addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
