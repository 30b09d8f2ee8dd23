/*
 * Binds the loading dialog layout, a CardView root holding one required text view. inflate builds
 * the tree, and bind checks that the view exists before wrapping it and the card in a holder whose
 * getRoot returns the card.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvProgressDes;

  public DialogLoadingBinding(@NonNull CardView root, @NonNull TextView tvProgressDes) {
    this.root = root;
    this.tvProgressDes = tvProgressDes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Only one view is required, so id is always the tvProgressDes id when the throw below is
    // reached.
    missingId: {
      id = R.id.tvProgressDes;
      TextView tvProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDes == null) {
        break missingId;
      }

      return new DialogLoadingBinding((CardView) rootView, tvProgressDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params, but the inflater never attaches it.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
