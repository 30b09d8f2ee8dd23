/*
 * Binds the history screen layout: inflate builds the view tree, and bind looks up five required
 * child views by id and wraps them with the root in a holder whose fields are fixed at
 * construction. Callers use inflate or bind rather than the constructor, because bind is what
 * checks that every required view exists. getRoot hands back the top ConstraintLayout, for example
 * to be set as the screen's content.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixrenix.dash.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View bg1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores views that have already been resolved and does no lookup or null check, so a direct
   * caller must pass views taken from this layout.
   */
  public ActivityHistoryBinding(@NonNull ConstraintLayout root, @NonNull View bg1,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bg1 = bg1;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the first missing view can be reported by name.
    int id;
    // The lookups run in order, and the first one that returns null breaks out of the block and
    // skips the return. Control therefore reaches the throw below only with id naming the view
    // that was missing.
    missingId: {
      id = R.id.bg_1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, bg1, ivBack, tabLayout, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching the view. Attachment, when requested, is done by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
