/*
 * Binds the view_task_detail_progress layout: a ConstraintLayout root with three description texts
 * numbered 0 to 2 and two price texts numbered 1 and 2. bind resolves all five IDs before
 * constructing anything, so a partly built binding never exists. The first ID not found ends the
 * search with a NullPointerException that carries its resource name. inflate is the usual entry
 * point and delegates to bind after optional attachment.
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

public final class TaskDetailProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * desc0Text has no matching price. Prices start at index 1, matching the IDs price_1 and
   * price_2.
   */
  @NonNull
  public final TextView desc0Text;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView price1Text;

  @NonNull
  public final TextView price2Text;

  public TaskDetailProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc0Text, @NonNull TextView desc1Text, @NonNull TextView desc2Text,
      @NonNull TextView price1Text, @NonNull TextView price2Text) {
    this.rootView = rootView;
    this.desc0Text = desc0Text;
    this.desc1Text = desc1Text;
    this.desc2Text = desc2Text;
    this.price1Text = price1Text;
    this.price2Text = price2Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_task_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailProgressBinding bind(@NonNull View rootView) {
    int id;
    // The order decides the error message: desc_0, desc_1, desc_2, price_1, then price_2. If
    // desc_2 and price_1 are both absent, only desc_2 is reported, because the break happens at
    // the first failure.
    missingId: {
      id = R.id.desc_0;
      TextView desc0Text = ViewBindings.findChildViewById(rootView, id);
      if (desc0Text == null) {
        break missingId;
      }

      id = R.id.desc_1;
      TextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.desc_2;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.price_1;
      TextView price1Text = ViewBindings.findChildViewById(rootView, id);
      if (price1Text == null) {
        break missingId;
      }

      id = R.id.price_2;
      TextView price2Text = ViewBindings.findChildViewById(rootView, id);
      if (price2Text == null) {
        break missingId;
      }

      return new TaskDetailProgressBinding((ConstraintLayout) rootView, desc0Text, desc1Text,
          desc2Text, price1Text, price2Text);
    }
    // Here id holds the ID of the failed lookup, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
