/*
 * Binds the earn-money fragment layout: a ConstraintLayout root with a ProgressBar and a rank
 * RecyclerView. inflate reads richer_fragment_earn_money and passes its root to bind. bind finds
 * both children by id and throws on the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * 富翁赚钱页面绑定类
 */
public final class RicherFragmentEarnMoneyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rankRecycler;

  public RicherFragmentEarnMoneyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rankRecycler) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rankRecycler = rankRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RicherFragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RicherFragmentEarnMoneyBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.richer_fragment_earn_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RicherFragmentEarnMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order. For example, if progressBar is found but rankRecycler is not, id
    // is R.id.rankRecycler when the break runs, so the message names that id rather than the
    // progress bar's.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rankRecycler;
      RecyclerView rankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new RicherFragmentEarnMoneyBinding((ConstraintLayout) rootView, progressBar,
          rankRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
