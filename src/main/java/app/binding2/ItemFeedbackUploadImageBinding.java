/*
 * Provides typed access to the feedback image cell's delete and select-image icons inside a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind. bind finds
 * both icons by id and builds the binding only when both exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * Binds R.layout.item_feedback_upload_image; bind() throws if a view is absent from the inflated tree.
 */
public final class ItemFeedbackUploadImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectImage;

  public ItemFeedbackUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelectImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectImage = ivSelectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the cell's own root. Attaching is then a
    // separate addView on parent, which is required to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDelete is checked before ivSelectImage, so when both are missing the exception reports
      // ivDelete.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      return new ItemFeedbackUploadImageBinding((ConstraintLayout) rootView, ivDelete, ivSelectImage);
    }
    // id still holds the id of the lookup that returned null; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
