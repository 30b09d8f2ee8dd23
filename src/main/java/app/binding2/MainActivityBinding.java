/*
 * Binds the main activity layout: a ConstraintLayout root with a full-screen frame, a button, a
 * view pager and tab layout, a tips row, and several PAG image views and image views. bind looks
 * up ten children one id at a time in a fixed order and stops at the first absent one. It builds
 * the binding only when all ten are found, so callers can use every field without null checks.
 * Both inflate overloads build the tree from activity_main and pass its root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrenix.dash.R;
import com.google.android.material.tabs.TabLayout;

import org.libpag.PAGImageView;

/**
 * 主活动页面绑定类
 */
public final class MainActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.fullScreenViewContainer.
   */
  @NonNull
  public final FrameLayout fullScreenContainer;

  /**
   * Bound from R.id.haha.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layoutFloatAdTips;

  @NonNull
  public final PAGImageView mainSpinContent;

  /**
   * Bound from R.id.main_viewpager.
   */
  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final PAGImageView pagFloatVideoAd;

  @NonNull
  public final ImageView pagFloatVideoAdTips;

  @NonNull
  public final PAGImageView pagVideo;

  @NonNull
  public final ImageView pagVideoAd;

  /**
   * Bound from R.id.tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  public MainActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenContainer,
      @NonNull Button button,
      @NonNull LinearLayout layoutFloatAdTips,
      @NonNull PAGImageView mainSpinContent,
      @NonNull ViewPager2 mainViewPager,
      @NonNull PAGImageView pagFloatVideoAd,
      @NonNull ImageView pagFloatVideoAdTips,
      @NonNull PAGImageView pagVideo,
      @NonNull ImageView pagVideoAd,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fullScreenContainer = fullScreenContainer;
    this.button = button;
    this.layoutFloatAdTips = layoutFloatAdTips;
    this.mainSpinContent = mainSpinContent;
    this.mainViewPager = mainViewPager;
    this.pagFloatVideoAd = pagFloatVideoAd;
    this.pagFloatVideoAdTips = pagFloatVideoAdTips;
    this.pagVideo = pagVideo;
    this.pagVideoAd = pagVideoAd;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the lookup that failed. For example, if the first nine views exist but
    // tab_layout does not, id equals R.id.tab_layout when the break runs, and the exception names
    // that resource.
    missingId: {
      id = R.id.fullScreenViewContainer;
      // Each result is cast to its local variable's type, so a view of another class at that id
      // throws ClassCastException rather than breaking out.
      FrameLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.haha;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layoutFloatAdTips;
      LinearLayout layoutFloatAdTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatAdTips == null) {
        break missingId;
      }

      id = R.id.mainSpinContent;
      PAGImageView mainSpinContent = ViewBindings.findChildViewById(rootView, id);
      if (mainSpinContent == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.pagFloatVideoAd;
      PAGImageView pagFloatVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (pagFloatVideoAd == null) {
        break missingId;
      }

      id = R.id.pagFloatVideoAdTips;
      ImageView pagFloatVideoAdTips = ViewBindings.findChildViewById(rootView, id);
      if (pagFloatVideoAdTips == null) {
        break missingId;
      }

      id = R.id.pagVideo;
      PAGImageView pagVideo = ViewBindings.findChildViewById(rootView, id);
      if (pagVideo == null) {
        break missingId;
      }

      id = R.id.pagVideoAd;
      ImageView pagVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (pagVideoAd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The three PAGImageView
      // arguments would still compile if swapped with one another, and so would the two ImageView
      // arguments.
      return new MainActivityBinding((ConstraintLayout) rootView, fullScreenContainer, button,
          layoutFloatAdTips, mainSpinContent, mainViewPager, pagFloatVideoAd, pagFloatVideoAdTips,
          pagVideo, pagVideoAd, tabLayout);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
