/*
 * Binds one message list row, whose root ConstraintLayout also serves as the row body. The row has
 * title, description, action text and a marker dot. bind looks up the four child views by id in a
 * fixed order and throws on the first one missing. It takes the row body from the root itself
 * instead of searching for it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * Binds R.layout.item_message (its root is itemBody); bind() throws if a view is absent from the inflated tree.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnProcess;

  @NonNull
  public final ConstraintLayout itemBody;

  /**
   * messageDot is typed only as View, so nothing beyond general View methods is available on it
   * without a cast.
   */
  @NonNull
  public final View messageDot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  public ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnProcess,
      @NonNull ConstraintLayout itemBody,
      @NonNull View messageDot,
      @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProcess = btnProcess;
    this.itemBody = itemBody;
    this.messageDot = messageDot;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so this call returns the row root. When attachToParent is
    // true it is added to parent by hand, so parent cannot then be null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnProcess, messageDot, tvDes, tvTitle. The first null lookup breaks out with id
    // naming that view. For example, a layout lacking tvDes fails with tvDes's name even if
    // tvTitle is present.
    missingId: {
      id = R.id.btnProcess;
      TextView btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      id = R.id.messageDot;
      View messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // itemBody is not looked up by id because it is the root itself; a root of any other type
      // makes this cast throw ClassCastException.
      ConstraintLayout itemBody = (ConstraintLayout) rootView;

      // The root is passed twice, so rootView and itemBody are the same object.
      return new ItemMessageBinding(itemBody, btnProcess, itemBody, messageDot, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
