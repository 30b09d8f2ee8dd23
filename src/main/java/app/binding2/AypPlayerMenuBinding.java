/*
 * Wraps a layout whose LinearLayout root holds a RecyclerView and exposes both through final
 * fields. inflate reads R.layout.ayp_player_menu, optionally adds the root to a parent, and then
 * calls bind. Only the list is looked up, so it is the one child whose absence can make bind
 * throw.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class AypPlayerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  public AypPlayerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AypPlayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AypPlayerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind needs,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.ayp_player_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AypPlayerMenuBinding bind(@NonNull View rootView) {
    // The root itself also serves as the container.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Only recycler_view is searched for, so a missing list is the only way to reach the
    // exception, and its name is the one reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and container receive the same object, so both fields refer to the one
      // LinearLayout and changes through either affect the other.
      return new AypPlayerMenuBinding((LinearLayout) rootView, container, recyclerView);
    }
    // Runs only after the lookup fails, and turns the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
