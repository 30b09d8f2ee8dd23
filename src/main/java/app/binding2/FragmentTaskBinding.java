/*
 * Binds the task list fragment's layout, whose root is itself the paging refresh layout and which
 * holds one RecyclerView for the tasks. bind looks up only the RecyclerView by id. It reuses the
 * root view for the page field, so rootView and page refer to one object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.ixrenix.dash.R;

/**
 * Binds R.layout.fragment_task (its root is page); bind() throws if a view is absent from the inflated tree.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView taskRecycler;

  public FragmentTaskBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout page,
      @NonNull RecyclerView taskRecycler) {
    this.rootView = rootView;
    this.page = page;
    this.taskRecycler = taskRecycler;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the layout root. A caller asking to
    // attach must supply a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taskRecycler;
      // taskRecycler is the only id lookup, so it is the only view whose absence can produce the
      // exception below.
      RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      // page is not searched for by id because it is the root; the cast throws ClassCastException
      // if the root is any other type.
      PageRefreshLayout page = (PageRefreshLayout) rootView;

      // The same PageRefreshLayout fills both rootView and page, so changing one field's view
      // changes the other's.
      return new FragmentTaskBinding(page, page, taskRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
