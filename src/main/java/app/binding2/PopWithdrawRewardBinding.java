/*
 * Wraps a layout with a RelativeLayout root holding a join-group button and its text, a close
 * icon, a background container and a RecyclerView, and exposes them all through final fields. Both
 * inflate overloads build the tree from R.layout.pop_withdraw_reward, optionally add it to a
 * parent, and call bind. bind looks up the five children in field order, btnJoinGroup first and
 * tvJoinGroup last. It stops at the first one that is missing and throws an exception naming its
 * resource.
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

public final class PopWithdrawRewardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout joinGroupButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout listBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView joinGroupText;

  public PopWithdrawRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout joinGroupButton, @NonNull ImageView closeIcon,
      @NonNull LinearLayout listBackground, @NonNull RecyclerView recyclerView,
      @NonNull TextView joinGroupText) {
    this.rootView = rootView;
    this.joinGroupButton = joinGroupButton;
    this.closeIcon = closeIcon;
    this.listBackground = listBackground;
    this.recyclerView = recyclerView;
    this.joinGroupText = joinGroupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RelativeLayout root that bind casts, with the
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.pop_withdraw_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // For example, if btnJoinGroup, iv_close and ll_bg are found but recycler is not, id is left
    // at R.id.recycler and tvJoinGroup is never searched.
    missingId: {
      id = R.id.btnJoinGroup;
      LinearLayout joinGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // ll_bg is looked up as a LinearLayout; the lookup result is cast on assignment, so a
      // different view type with this id throws ClassCastException rather than the missing-view
      // error.
      id = R.id.ll_bg;
      LinearLayout listBackground = ViewBindings.findChildViewById(rootView, id);
      if (listBackground == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView joinGroupText = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupText == null) {
        break missingId;
      }

      // The unchecked root cast runs only after all five lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new PopWithdrawRewardBinding((RelativeLayout) rootView, joinGroupButton, closeIcon,
          listBackground, recyclerView, joinGroupText);
    }
    // Reached only through a break, so id always names a child that was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
