/*
 * Binds the pop_not_complete_offer layout: a LinearLayout root holding a go button drawn as a
 * TextView, a close icon and a description text. Inflating and binding are separate steps, so a
 * root inflated elsewhere can still be bound. bind checks the three IDs in order and throws on the
 * first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class NotCompleteOfferPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonGo;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descriptionText;

  public NotCompleteOfferPopBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonGo,
      @NonNull ImageView closeIcon, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.buttonGo = buttonGo;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotCompleteOfferPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotCompleteOfferPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, through addView, rather than by the inflater. A
    // true value with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_not_complete_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotCompleteOfferPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. Any break skips the constructor and leaves
    // id pointing at the view that was not found.
    missingId: {
      id = R.id.btnGo;
      TextView buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new NotCompleteOfferPopBinding((LinearLayout) rootView, buttonGo, closeIcon,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
