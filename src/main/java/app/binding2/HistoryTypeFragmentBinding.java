/*
 * Binds the history-type fragment layout, whose root is a PageRefreshLayout that holds a
 * RecyclerView. inflate creates the views from fragment_histroy_type and hands the root to bind.
 * bind exposes that same root twice, as rootView and as refreshLayout, and finds the recycler by
 * id.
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

import com.ixrenix.dash.R;
import com.drake.brv.PageRefreshLayout;

/**
 * 历史类型页面绑定类
 */
public final class HistoryTypeFragmentBinding implements ViewBinding {

  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  public HistoryTypeFragmentBinding(
      @NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_histroy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children. A root of another type throws ClassCastException here.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      // If no child has R.id.recycler, the break skips the return, and the exception below reports
      // that id's resource name.
      if (recycler == null) {
        break missingId;
      }

      return new HistoryTypeFragmentBinding((PageRefreshLayout) rootView, refreshLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
