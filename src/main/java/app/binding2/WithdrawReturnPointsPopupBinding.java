/*
 * Binds a popup layout rooted in a RelativeLayout that holds a close image, a content layout, a
 * marquee view, a RecyclerView and two text views. inflate creates the layout and hands its root
 * to bind. bind resolves the six children by id in a fixed sequence and returns a binding only
 * when all are present. If one is missing, bind throws with its resource name instead of returning
 * a binding with a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.qfxl.marqueeview.MarqueeView;

public final class WithdrawReturnPointsPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the imported MarqueeView class, so the layout must place that class under mqvMessage
   * for bind to succeed.
   */
  @NonNull
  public final MarqueeView messageMarquee;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the code
   * using the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView numberText;

  public WithdrawReturnPointsPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
      @NonNull MarqueeView messageMarquee, @NonNull RecyclerView recyclerView,
      @NonNull TextView descriptionText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.messageMarquee = messageMarquee;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawReturnPointsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawReturnPointsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters without attaching; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_withdraw_return_poins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawReturnPointsPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if iv_close is found but ll_bg is missing, the block exits with id still at
    // R.id.ll_bg and the message names ll_bg; mqvMessage and the later ids are not looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      MarqueeView messageMarquee = ViewBindings.findChildViewById(rootView, id);
      if (messageMarquee == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WithdrawReturnPointsPopupBinding((RelativeLayout) rootView, closeButton,
          contentLayout, messageMarquee, recyclerView, descriptionText, numberText);
    }
    // getResourceName gives the failed id in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
