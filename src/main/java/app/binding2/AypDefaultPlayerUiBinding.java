/*
 * Holds typed references to the views of the player controls layout, so callers can reach them
 * without their own lookups. A binding is made in one of two ways: inflate builds the layout and
 * hands its root to bind, or bind is called directly on a root that already exists. bind finds
 * each of the fifteen child views by id and only then calls the constructor, so every final field
 * is set once and is never null. If any child is absent, bind stops at that child and throws
 * instead of returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.video.customvideoui.views.YouTubePlayerSeekBar;

public final class AypDefaultPlayerUiBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to FrameLayout, so
   * binding a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final ImageView customActionLeftButton;

  @NonNull
  public final ImageView customActionRightButton;

  @NonNull
  public final View dropShadowBottom;

  @NonNull
  public final View dropShadowTop;

  @NonNull
  public final LinearLayout extraViewsContainer;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final TextView liveVideoIndicator;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final View panel;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView youtubeButton;

  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  /**
   * Only stores the references and does no lookup or check of its own; views passed here from
   * outside bind are not verified to come from one inflated layout.
   */
  public AypDefaultPlayerUiBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout controlsContainer, @NonNull ImageView customActionLeftButton,
      @NonNull ImageView customActionRightButton, @NonNull View dropShadowBottom,
      @NonNull View dropShadowTop, @NonNull LinearLayout extraViewsContainer,
      @NonNull ImageView fullscreenButton, @NonNull TextView liveVideoIndicator,
      @NonNull ImageView menuButton, @NonNull View panel, @NonNull ImageView playPauseButton,
      @NonNull ProgressBar progress, @NonNull TextView videoTitle, @NonNull ImageView youtubeButton,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.customActionLeftButton = customActionLeftButton;
    this.customActionRightButton = customActionRightButton;
    this.dropShadowBottom = dropShadowBottom;
    this.dropShadowTop = dropShadowTop;
    this.extraViewsContainer = extraViewsContainer;
    this.fullscreenButton = fullscreenButton;
    this.liveVideoIndicator = liveVideoIndicator;
    this.menuButton = menuButton;
    this.panel = panel;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.videoTitle = videoTitle;
    this.youtubeButton = youtubeButton;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout parameters from the
    // resource are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout parameters that
    // fit the parent without adding the view; the add, when wanted, happens just below. The parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ayp_default_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static AypDefaultPlayerUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. Lookups run in a fixed order, so only the first
    // missing view is reported: if controls_container is found but custom_action_left_button is
    // not, id equals R.id.custom_action_left_button, the message names that resource, and the
    // later ids are never checked.
    missingId: {
      id = R.id.controls_container;
      // The lookup searches below the root and gives null when no view carries the id; the generic
      // result is assigned to RelativeLayout, so a view of another class under this id fails with
      // a ClassCastException here.
      RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.custom_action_left_button;
      ImageView customActionLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionLeftButton == null) {
        break missingId;
      }

      id = R.id.custom_action_right_button;
      ImageView customActionRightButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionRightButton == null) {
        break missingId;
      }

      id = R.id.drop_shadow_bottom;
      View dropShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowBottom == null) {
        break missingId;
      }

      id = R.id.drop_shadow_top;
      View dropShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowTop == null) {
        break missingId;
      }

      id = R.id.extra_views_container;
      LinearLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraViewsContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.live_video_indicator;
      TextView liveVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoIndicator == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class placed under this id binds.
      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.youtube_player_seekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; argument order must follow the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new AypDefaultPlayerUiBinding((FrameLayout) rootView, controlsContainer,
          customActionLeftButton, customActionRightButton, dropShadowBottom, dropShadowTop,
          extraViewsContainer, fullscreenButton, liveVideoIndicator, menuButton, panel,
          playPauseButton, progress, videoTitle, youtubeButton, youtubePlayerSeekbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
