/*
 * Binds one ranking record row: a RelativeLayout with a divider line and three text views for
 * index, id and cash. bind checks the four child ids in order and builds the binding, or throws
 * naming the first absent one. The container field is not looked up; it is the root itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ItemRankRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIndex;

  public ItemRankRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View line, @NonNull TextView tvCash,
      @NonNull TextView tvId, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.tvCash = tvCash;
    this.tvId = tvId;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row without container layout params; the three-argument
    // overload lets a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the row root. Attaching later needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is the root view cast, so container and rootView end up as the same object. A
      // root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemRankRecordBinding((RelativeLayout) rootView, container, line, tvCash, tvId,
          tvIndex);
    }
    // Reached only on a break. For example, with line and tvCash found but tvId missing, id holds
    // R.id.tvId and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
