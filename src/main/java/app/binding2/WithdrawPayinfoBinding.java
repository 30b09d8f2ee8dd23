/*
 * Binds the withdrawal payment-info screen: submit button, back and edit icons, a paging refresh
 * layout and two RecyclerViews under a LinearLayout root. The inflate overloads inflate the screen
 * and pass it to bind. bind resolves six children by id in order and stops at the first absent
 * one. Unlike the task fragment binding, the PageRefreshLayout here is a child found by id, not
 * the root, so rootView and page are different views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.ixrenix.dash.R;

/**
 * Binds R.layout.activity_withdraw_payinfo; bind() throws if a view is absent from the inflated tree.
 */
public final class WithdrawPayinfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInfo;

  public WithdrawPayinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit,
      @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.page = page;
    this.recycler = recycler;
    this.recyclerInfo = recyclerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawPayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawPayinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the screen root comes back from the inflater. When attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_withdraw_payinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawPayinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSubmit, ivBack, ivEdit, page, recycler, recyclerInfo. For a layout where page
    // and recyclerInfo are both absent, the block stops at page, and the exception names page.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.page;
      // page is searched for like any child and must have the PageRefreshLayout type, because
      // findChildViewById returns the generic type expected by the assignment.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerInfo;
      // recycler and recyclerInfo are separate views with different ids, so each needs its own
      // lookup and null check.
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      // All six children are known to be non-null here; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WithdrawPayinfoBinding((LinearLayout) rootView, btnSubmit, ivBack, ivEdit, page, recycler, recyclerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
