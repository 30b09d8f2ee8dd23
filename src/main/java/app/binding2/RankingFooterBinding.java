/*
 * Binds richer_ranking_footer_holder: a ConstraintLayout root with an action text, an icon image
 * and an AutofitTextView for update-time tips. bind looks up btn_action, iv_icon and
 * tv_update_time_tips in that order and reports the first one missing. The root is cast and kept
 * twice, as rootView and as container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class RankingFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Always the same view as rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from ID tv_update_time_tips.
   */
  @NonNull
  public final AutofitTextView updateTimeTips;

  public RankingFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout container,
      @NonNull AutofitTextView updateTimeTips) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.container = container;
    this.updateTimeTips = updateTimeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes the layout params, and the view is added below only on
    // request.
    View root = inflater.inflate(R.layout.richer_ranking_footer_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout IDs here use snake_case while the fields are camelCase, so the exception text shows
      // btn_action, not btnAction.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast between lookups without touching id; a wrong root type therefore surfaces as
      // ClassCastException before tv_update_time_tips is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_update_time_tips;
      // The generic lookup is cast to AutofitTextView at this assignment, so a view of another
      // type under this ID throws ClassCastException.
      AutofitTextView updateTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTips == null) {
        break missingId;
      }

      // rootView and container receive the same root view.
      return new RankingFooterBinding((ConstraintLayout) rootView, btnAction, ivIcon, container,
          updateTimeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
