/*
 * Binds the item_marquee layout: an image, two text views and the root row itself. bind finds
 * ivMsg, tvMarquee and tvTime by id under the root, and throws a NullPointerException naming the
 * first one missing. The root must be a LinearLayout; it is exposed both as rootView and as
 * llItemView, so in an instance built by bind those two fields hold one object.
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

public final class MarqueeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvTime;

  public MarqueeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llItemView, @NonNull TextView tvMarquee, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llItemView = llItemView;
    this.tvMarquee = tvMarquee;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_marquee, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // llItemView is the root itself, not a child lookup. A root that is not a LinearLayout
      // throws ClassCastException here, after ivMsg was checked but before tvMarquee and tvTime
      // are.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tvMarquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MarqueeItemBinding((LinearLayout) rootView, ivMsg, llItemView, tvMarquee, tvTime);
    }
    // For example, if ivMsg exists but tvMarquee does not, the id is R.id.tvMarquee and its name
    // is reported; tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
