/*
 * Provides typed fields for an image upload item: a ConstraintLayout root with ten child views,
 * among them two cards, a pending frame, add and delete images and an example count text. The
 * binding is built by bind, reached either directly or through inflate after the layout is
 * created. bind checks each of the ten ids in turn and constructs the object only once all are
 * found. Any missing child stops the chain at that id and ends in an exception naming it, so every
 * field of a returned binding refers to a view from the given root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class UploadImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class under bg1.
   */
  @NonNull
  public final View background1;

  @NonNull
  public final View bgUploadImage;

  @NonNull
  public final CardView cardExample;

  @NonNull
  public final CardView cardUploadImage;

  @NonNull
  public final FrameLayout pendingFrame;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final ImageView deleteImageButton;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final TextView exampleCountText;

  /**
   * Bound from tvUploadImage but typed ImageView; the view under that id must be an ImageView for
   * bind to succeed.
   */
  @NonNull
  public final ImageView uploadImageText;

  public UploadImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background1,
      @NonNull View bgUploadImage, @NonNull CardView cardExample,
      @NonNull CardView cardUploadImage, @NonNull FrameLayout pendingFrame,
      @NonNull ImageView addImageButton, @NonNull ImageView deleteImageButton,
      @NonNull ImageView exampleImage, @NonNull TextView exampleCountText,
      @NonNull ImageView uploadImageText) {
    this.rootView = rootView;
    this.background1 = background1;
    this.bgUploadImage = bgUploadImage;
    this.cardExample = cardExample;
    this.cardUploadImage = cardUploadImage;
    this.pendingFrame = pendingFrame;
    this.addImageButton = addImageButton;
    this.deleteImageButton = deleteImageButton;
    this.exampleImage = exampleImage;
    this.exampleCountText = exampleCountText;
    this.uploadImageText = uploadImageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters; setting attachToParent to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with bg1 through cardUploadImage found and flPending missing, the fifth lookup
    // breaks out with id equal to R.id.flPending, and the exception names that resource; the
    // remaining five ids are never checked.
    missingId: {
      id = R.id.bg1;
      View background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.bgUploadImage;
      View bgUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (bgUploadImage == null) {
        break missingId;
      }

      id = R.id.cardExample;
      // The view under cardExample must be a CardView, or the assignment of the lookup result
      // throws a ClassCastException.
      CardView cardExample = ViewBindings.findChildViewById(rootView, id);
      if (cardExample == null) {
        break missingId;
      }

      id = R.id.cardUploadImage;
      CardView cardUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImage == null) {
        break missingId;
      }

      id = R.id.flPending;
      FrameLayout pendingFrame = ViewBindings.findChildViewById(rootView, id);
      if (pendingFrame == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.ivExample;
      ImageView exampleImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.tvExampleCount;
      TextView exampleCountText = ViewBindings.findChildViewById(rootView, id);
      if (exampleCountText == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      ImageView uploadImageText = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since several share a type and a
      // swap would still compile; the cast needs a ConstraintLayout root.
      return new UploadImageItemBinding((ConstraintLayout) rootView, background1, bgUploadImage,
          cardExample, cardUploadImage, pendingFrame, addImageButton, deleteImageButton,
          exampleImage, exampleCountText, uploadImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
