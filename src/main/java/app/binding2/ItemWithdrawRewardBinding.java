/*
 * Binds a withdrawal reward row holding a collect button, a label and a points value inside a
 * LinearLayout root. inflate builds the row and passes it to bind. bind resolves each child by id
 * in a fixed order and throws on the first one that is absent.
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

/**
 * Binds R.layout.item_withdraw_reward; bind() throws if a view is absent from the inflated tree.
 */
public final class ItemWithdrawRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPoints;

  public ItemWithdrawRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCollect,
      @NonNull TextView tv1,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.tv1 = tv1;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated without attaching so the inflater returns the row root. Attachment
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRewardBinding bind(@NonNull View rootView) {
    int id;
    // btnCollect is checked first, then tv1, then tvPoints. id always holds the id of the current
    // lookup, so leaving the block early leaves exactly the missing view's id for the message.
    missingId: {
      id = R.id.btnCollect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root has a
      // different type.
      return new ItemWithdrawRewardBinding((LinearLayout) rootView, btnCollect, tv1, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
