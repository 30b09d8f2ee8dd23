/*
 * Binds the custom image-preview layout, a FrameLayout holding two image views: a
 * SubsamplingScaleImageView and a PhotoView. inflate builds the tree, and bind requires both views
 * by id, in that order, before returning a holder. A missing view raises a NullPointerException
 * that names its resource.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;

public final class PsCustomPreviewImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SubsamplingScaleImageView bigPreviewImage;

  @NonNull
  public final PhotoView previewImage;

  public PsCustomPreviewImageBinding(@NonNull FrameLayout root,
      @NonNull SubsamplingScaleImageView bigPreviewImage, @NonNull PhotoView previewImage) {
    this.root = root;
    this.bigPreviewImage = bigPreviewImage;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PsCustomPreviewImageBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the first missing view can be reported by name.
    int id;
    missingId: {
      // big_preview_image is checked first, so when both views are missing only its name appears
      // in the message.
      id = R.id.big_preview_image;
      SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (bigPreviewImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Casting rootView needs the layout's top element to be a FrameLayout.
      return new PsCustomPreviewImageBinding((FrameLayout) rootView, bigPreviewImage, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PsCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ps_custom_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
