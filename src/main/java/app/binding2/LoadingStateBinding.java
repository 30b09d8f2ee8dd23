/*
 * Binds the layout_state_loading layout: a RelativeLayout root holding a PAGImageView from the
 * libpag library, found by ID pagView. Inflation goes through inflate into bind, which finds that
 * view and casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

import org.libpag.PAGImageView;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGImageView pagView;

  public LoadingStateBinding(@NonNull RelativeLayout rootView, @NonNull PAGImageView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view is attached below only when the caller asks.
    View root = inflater.inflate(R.layout.layout_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pagView;
      // The generic lookup result is cast to PAGImageView at this assignment, so a view of another
      // type under pagView throws ClassCastException instead of yielding null.
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after the lookup has succeeded.
      return new LoadingStateBinding((RelativeLayout) rootView, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
