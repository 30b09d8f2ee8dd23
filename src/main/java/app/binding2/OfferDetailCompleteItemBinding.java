/*
 * Holds the views of the item_offer_detail_complete layout under a ConstraintLayout root: a lock
 * icon, reward and title texts, and a step view. inflate creates the layout and delegates to bind.
 * bind resolves the four IDs in the order lock, reward, step, title and builds the binding only if
 * all of them resolve. The one-argument inflate passes no parent, so the root's layout parameters
 * from XML are not applied.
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

public final class OfferDetailCompleteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final TextView rewardText;

  /**
   * This field is typed as View, not TextView, so only View methods are available without a cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final TextView titleText;

  public OfferDetailCompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLock, @NonNull TextView rewardText, @NonNull View stepView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.rewardText = rewardText;
    this.stepView = stepView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_detail_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailCompleteItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's ID. For example, if tv_step is absent,
    // iv_lock and tv_reward were already found, the exception names tv_step, and tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_lock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tv_step;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OfferDetailCompleteItemBinding((ConstraintLayout) rootView, iconLock, rewardText,
          stepView, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
