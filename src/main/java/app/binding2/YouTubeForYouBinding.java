/*
 * Binds the item_you_tube_foryou layout: a LinearLayout root holding a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by id, first
 * recycler and then tvForYou. It throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class YouTubeForYouBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvForYou;

  public YouTubeForYouBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView tvForYou) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvForYou = tvForYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouTubeForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouTubeForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_you_tube_foryou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouTubeForYouBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // recycler is checked first. If both children are missing, the exception names
      // R.id.recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException.
      return new YouTubeForYouBinding((LinearLayout) rootView, recycler, tvForYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
