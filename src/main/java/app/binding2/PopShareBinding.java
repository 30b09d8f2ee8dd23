/*
 * Binds the pop_share layout, a FrameLayout root holding a close image and five share-option text
 * views. inflate creates the tree and passes its root to bind. bind finds the six children in
 * order and returns a binding that keeps them in final fields, or throws a NullPointerException
 * naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvShareFacebook;

  @NonNull
  public final TextView tvShareMessenger;

  @NonNull
  public final TextView tvShareMore;

  @NonNull
  public final TextView tvShareTwitter;

  @NonNull
  public final TextView tvShareWhatsapp;

  /**
   * Keeps the given views as they are; bind calls it only after every lookup has succeeded.
   */
  public PopShareBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvShareFacebook, @NonNull TextView tvShareMessenger,
      @NonNull TextView tvShareMore, @NonNull TextView tvShareTwitter,
      @NonNull TextView tvShareWhatsapp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareFacebook = tvShareFacebook;
    this.tvShareMessenger = tvShareMessenger;
    this.tvShareMore = tvShareMore;
    this.tvShareTwitter = tvShareTwitter;
    this.tvShareWhatsapp = tvShareWhatsapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, so bind gets the
    // right view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      // ivClose is typed AppCompatImageView, so the view with this id must be one, or a subclass
      // of one, for the assignment to succeed.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvShareFacebook;
      TextView tvShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFacebook == null) {
        break missingId;
      }

      id = R.id.tvShareMessenger;
      TextView tvShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMessenger == null) {
        break missingId;
      }

      id = R.id.tvShareMore;
      TextView tvShareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMore == null) {
        break missingId;
      }

      id = R.id.tvShareTwitter;
      TextView tvShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTwitter == null) {
        break missingId;
      }

      id = R.id.tvShareWhatsapp;
      TextView tvShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWhatsapp == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the view passed in has another type.
      return new PopShareBinding((FrameLayout) rootView, ivClose, tvShareFacebook,
          tvShareMessenger, tvShareMore, tvShareTwitter, tvShareWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
