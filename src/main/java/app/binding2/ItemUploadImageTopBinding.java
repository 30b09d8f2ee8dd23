/*
 * Wraps a layout with a FrameLayout root around one HtmlTextView, uploadTips, and exposes both
 * through final fields. Both inflate overloads build the tree from R.layout.item_upload_image_top,
 * optionally add it to a parent, and call bind. bind looks up the one child and either returns the
 * binding or throws an exception naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemUploadImageTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HtmlTextView uploadTips;

  public ItemUploadImageTopBinding(@NonNull FrameLayout rootView,
      @NonNull HtmlTextView uploadTips) {
    this.rootView = rootView;
    this.uploadTips = uploadTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout itself, which bind casts; attaching to a
    // parent is done separately by addView.
    View root = inflater.inflate(R.layout.item_upload_image_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // upload_tips is the only id searched, so it is the only name the exception can report.
    missingId: {
      id = R.id.upload_tips;
      HtmlTextView uploadTips = ViewBindings.findChildViewById(rootView, id);
      if (uploadTips == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a FrameLayout fails with
      // ClassCastException here.
      return new ItemUploadImageTopBinding((FrameLayout) rootView, uploadTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
