/*
 * Binds the item_pay_account_text layout, whose LinearLayout root holds one required TextView,
 * tvAccount. Both inflate overloads end in bind, which looks up that view and builds the binding,
 * or throws an exception naming its id when it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class PayAccountTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  /**
   * Keeps both references without checking them; bind is what makes sure tvAccount exists.
   */
  public PayAccountTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAccountTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAccountTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the row without attaching it, so the addView below decides attachment, and parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_pay_account_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAccountTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root throws a
      // ClassCastException instead of the missing-view message.
      return new PayAccountTextBinding((LinearLayout) rootView, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
