/*
 * Binds the item_you_tube layout: a LinearLayout root holding an overlay view, a description text
 * and a video player view of the imported player library type. bind looks up the three children in
 * that order and builds the binding only when every one is present. Otherwise it throws with the
 * resource name of the missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YouTubeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as plain View, so any widget may stand at overlay_view in the layout.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public YouTubeItemBinding(@NonNull LinearLayout rootView, @NonNull View overlayView,
      @NonNull TextView descriptionText, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.descriptionText = descriptionText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouTubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouTubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_you_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouTubeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tvVideoDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // The result is assigned to the player view type, so a different widget at
      // youtube_player_view fails with ClassCastException rather than returning null.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new YouTubeItemBinding((LinearLayout) rootView, overlayView, descriptionText,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
