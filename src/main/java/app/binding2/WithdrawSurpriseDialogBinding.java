/*
 * Binds the pop_withdraw_surprise layout into final fields: a close image, a LinearLayout, a
 * MarqueeView, a RecyclerView and a TextView. inflate creates the layout and passes its root to
 * bind. bind looks up the five children by id in that order and builds the instance only if all of
 * them exist; otherwise it throws a NullPointerException with the resource name of the first
 * missing id. The root is then cast to RelativeLayout.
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

public final class WithdrawSurpriseDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final MarqueeView mqvMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNum;

  public WithdrawSurpriseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg, @NonNull MarqueeView mqvMessage,
      @NonNull RecyclerView recycler, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.mqvMessage = mqvMessage;
    this.recycler = recycler;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSurpriseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSurpriseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_withdraw_surprise, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSurpriseDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      // The view with id mqvMessage must be a MarqueeView from the imported library, or this
      // assignment throws ClassCastException.
      MarqueeView mqvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mqvMessage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of another
      // type fails here rather than with the missing-view message.
      return new WithdrawSurpriseDialogBinding((RelativeLayout) rootView, ivClose, llBg, mqvMessage,
          recycler, tvNum);
    }
    // For example, if iv_close and ll_bg are found but mqvMessage is not, the id is
    // R.id.mqvMessage, and recycler and tv_num are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
