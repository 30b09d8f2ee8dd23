/*
 * Binds the item_upload_pic layout: four ImageViews found by the ids ic_add_image, icImageAudit,
 * iv_del and iv_pic, stored as addImage, auditImage, deleteIcon and picImage. bind checks them in
 * that order and throws a NullPointerException naming the first id that is missing. The root must
 * be a ConstraintLayout; it fills both rootView and contentLayout, so an instance built by bind
 * holds the same object in both fields.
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

public final class UploadPicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView auditImage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  public UploadPicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImage,
      @NonNull ImageView auditImage, @NonNull ImageView deleteIcon, @NonNull ImageView picImage,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.auditImage = auditImage;
    this.deleteIcon = deleteIcon;
    this.picImage = picImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item; attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_upload_pic, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.icImageAudit;
      ImageView auditImage = ViewBindings.findChildViewById(rootView, id);
      if (auditImage == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      // contentLayout reuses the root instead of searching for it. This cast runs only after all
      // four images were found, so a wrong root type throws ClassCastException rather than the
      // missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new UploadPicItemBinding((ConstraintLayout) rootView, addImage, auditImage,
          deleteIcon, picImage, contentLayout);
    }
    // For example, if ic_add_image is found but icImageAudit is not, the id is R.id.icImageAudit,
    // and iv_del and iv_pic are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
