/*
 * Binds fragment_video_list, whose root is a StateLayout from the statelayout library containing a
 * RecyclerView with ID videoList. bind casts the root first, then does the single lookup.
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
import com.drake.statelayout.StateLayout;

public final class VideoListBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final StateLayout layout;

  @NonNull
  public final RecyclerView videoList;

  public VideoListBinding(@NonNull StateLayout rootView, @NonNull StateLayout layout,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.layout = layout;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type fails with ClassCastException
    // ahead of any lookup.
    StateLayout layout = (StateLayout) rootView;

    int id;
    missingId: {
      id = R.id.videoList;
      // If videoList is absent, the break leaves id at R.id.videoList, and that ID's name goes
      // into the message.
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside layout, so rootView and layout hold one
      // view.
      return new VideoListBinding((StateLayout) rootView, layout, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
