/*
 * Binds the item_you_tube_foryou1 layout: a LinearLayout root with four required children,
 * including a YouTubePlayerView from the android-youtube-player library. inflate builds the tree
 * and hands the root to bind. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YouTubePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type at R.id.overlay_view is accepted.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView previewImage;

  /**
   * Bound to R.id.tvVideoDes, not to an id matching the field name, so renaming that id in the
   * layout breaks this lookup.
   */
  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public YouTubePreviewBinding(@NonNull LinearLayout rootView, @NonNull View overlayView,
      @NonNull ImageView previewImage, @NonNull TextView videoDescription,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.previewImage = previewImage;
    this.videoDescription = videoDescription;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouTubePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouTubePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view only if attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_you_tube_foryou1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouTubePreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run overlay_view, previewImage, tvVideoDes, youtube_player_view. The first null
      // leaves id at that child for the message.
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tvVideoDes;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      // The view at this id must be a YouTubePlayerView, or the assignment throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The LinearLayout cast is applied after all four children were found.
      return new YouTubePreviewBinding((LinearLayout) rootView, overlayView, previewImage,
          videoDescription, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
