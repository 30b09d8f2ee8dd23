/*
 * Binds the wheel game layout and exposes its ad container, button and progress bar as typed
 * fields. The inflate overloads inflate the layout and defer to bind, which checks the three
 * children in order and builds the binding only when all are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ActivityWheelGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btnHaha;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityWheelGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button btnHaha, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnHaha = btnHaha;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWheelGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWheelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the binding always wraps the layout root. The
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wheel_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWheelGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ad_view layout id maps to the adView field.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnHaha;
      Button btnHaha = ViewBindings.findChildViewById(rootView, id);
      if (btnHaha == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the rootView field type.
      return new ActivityWheelGameBinding((FrameLayout) rootView, adView, btnHaha, progressBar);
    }
    // id names the first child not found, so a layout missing btnHaha reports that id even if
    // progressBar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
