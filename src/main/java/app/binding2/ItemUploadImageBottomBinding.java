/*
 * Wraps a layout with a ConstraintLayout root holding an image, a submit text and an auto-fitting
 * title, and exposes them through final fields. Both inflate overloads build the tree from
 * R.layout.item_upload_image_bottom, optionally add it to a parent, and call bind. bind looks up
 * the three children in field order and stops at the first one that is absent, throwing an
 * exception that names its id.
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
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class ItemUploadImageBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final AutofitTextView titleText;

  public ItemUploadImageBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView submitText,
      @NonNull AutofitTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root for bind; addView below
    // does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.item_upload_image_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, if imageView5 is found but ivSubmit is not, id is left at R.id.ivSubmit and
    // textView4 is never looked up.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.textView4;
      // The generic lookup result is cast at this assignment, so a plain TextView with this id
      // would throw ClassCastException rather than yield null and the missing-view message.
      AutofitTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root has another type fails here instead of in
      // the lookups.
      return new ItemUploadImageBottomBinding((ConstraintLayout) rootView, imageView, submitText,
          titleText);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
