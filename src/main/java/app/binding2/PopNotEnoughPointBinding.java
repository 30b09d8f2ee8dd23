/*
 * Binds the pop_not_enough_point layout, a ConstraintLayout root with eight required children: a
 * SeekBar, two AutofitTextViews, three TextViews, an ImageView and a LinearLayout. inflate builds
 * the tree and delegates to bind. bind finds each child by id in field order and creates the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;

public final class PopNotEnoughPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any click handling attaches to a TextView and the layout's view at
   * R.id.btnGo must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDes;

  /**
   * Both tvEarnRewards and tvWithdraw use the app's AutofitTextView type. The layout must declare
   * that class at these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvEarnRewards;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AutofitTextView tvWithdraw;

  /**
   * Nine arguments in field order, root first; bind is the caller that fills them.
   */
  public PopNotEnoughPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg, @NonNull SeekBar seekBar,
      @NonNull TextView tvDes, @NonNull AutofitTextView tvEarnRewards, @NonNull TextView tvProgress,
      @NonNull AutofitTextView tvWithdraw) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.seekBar = seekBar;
    this.tvDes = tvDes;
    this.tvEarnRewards = tvEarnRewards;
    this.tvProgress = tvProgress;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNotEnoughPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated from the root's layout attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNotEnoughPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view only when asked. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_not_enough_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNotEnoughPointBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order matters for the message. For example, if both seekBar and tvWithdraw are absent, the
      // block breaks at seekBar, so only R.id.seekBar is named.
      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEarnRewards;
      AutofitTextView tvEarnRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnRewards == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      AutofitTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last. A root of another type throws
      // ClassCastException here, after all eight lookups passed.
      return new PopNotEnoughPointBinding((ConstraintLayout) rootView, btnGo, ivClose, llBg,
          seekBar, tvDes, tvEarnRewards, tvProgress, tvWithdraw);
    }
    // Runs only after a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
