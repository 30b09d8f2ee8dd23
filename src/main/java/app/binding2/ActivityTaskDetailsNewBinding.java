/*
 * Declares the data-binding base for the activity_task_details_new layout, which holds an image, a
 * swipe-refresh container and a RecyclerView. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrenix.dash.R;

public abstract class ActivityTaskDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives child views that were already found in the layout; the super call sets up the
   * framework side with the binding component, the root view and the local field count.
   */
  public ActivityTaskDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTaskDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its typed binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ActivityTaskDetailsNewBinding>inflateInternal(inflater, R.layout.activity_task_details_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same way with no parent and no attachment, so the caller must place the root
    // view itself.
    return ViewDataBinding.<ActivityTaskDetailsNewBinding>inflateInternal(inflater, R.layout.activity_task_details_new, null, false, component);
  }

  public static ActivityTaskDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id, so the view is
    // expected to come from activity_task_details_new.
    return (ActivityTaskDetailsNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_task_details_new);
  }
}
