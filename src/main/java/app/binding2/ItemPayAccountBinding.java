/*
 * Binds a layout whose root is a LinearLayout holding one required EditText, and exposes both as
 * fields. inflate builds the tree and may add it to parent, then bind looks up the EditText by the
 * id et_account and builds the binding, or throws a NullPointerException naming that id when it is
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ItemPayAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  public ItemPayAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount) {
    this.rootView = rootView;
    this.etAccount = etAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // The snake_case resource id et_account maps to the camelCase field etAccount; this is the
      // only required id.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after the lookup has already succeeded.
      return new ItemPayAccountBinding((LinearLayout) rootView, etAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
