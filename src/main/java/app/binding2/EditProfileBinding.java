/*
 * Holds typed references to the views of the activity_edit_your_profile layout, so callers can use
 * fields instead of repeating lookups. Either inflate overload creates the layout and passes its
 * root to bind; a caller can also pass an already inflated root to bind directly. bind resolves
 * seventeen child views by id in a fixed order and returns an instance only when all of them are
 * found. The root itself must be a PageRefreshLayout, and bind stores it both as rootView and as
 * refreshLayout. Every field is final and is set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.drake.brv.PageRefreshLayout;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RelativeLayout bindGoogle;

  @NonNull
  public final RelativeLayout bindPhone;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final FrameLayout flFemale;

  @NonNull
  public final FrameLayout flMale;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * When the instance comes from bind, this is the same object as rootView, because bind casts the
   * root instead of searching for a child.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final View quickBox;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Stores the given views without checking them; only bind guarantees that each one was found and
   * is non-null.
   */
  public EditProfileBinding(@NonNull PageRefreshLayout rootView, @NonNull RelativeLayout bindGoogle,
      @NonNull RelativeLayout bindPhone, @NonNull TextView btnUpdate,
      @NonNull EditText etNickName, @NonNull FrameLayout flFemale, @NonNull FrameLayout flMale,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull PageRefreshLayout refreshLayout, @NonNull View quickBox,
      @NonNull AppCompatTextView title, @NonNull TextView tvBind, @NonNull TextView tvFemale,
      @NonNull TextView tvGender, @NonNull TextView tvGoogleLogin, @NonNull TextView tvMale,
      @NonNull TextView tvNickName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.bindGoogle = bindGoogle;
    this.bindPhone = bindPhone;
    this.btnUpdate = btnUpdate;
    this.etNickName = etNickName;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.quickBox = quickBox;
    this.title = title;
    this.tvBind = tvBind;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvMale = tvMale;
    this.tvNickName = tvNickName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, so root stays the
    // inflated layout itself; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_edit_your_profile, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bindGoogle;
      RelativeLayout bindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (bindGoogle == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      RelativeLayout bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.flFemale;
      FrameLayout flFemale = ViewBindings.findChildViewById(rootView, id);
      if (flFemale == null) {
        break missingId;
      }

      id = R.id.flMale;
      FrameLayout flMale = ViewBindings.findChildViewById(rootView, id);
      if (flMale == null) {
        break missingId;
      }

      // The field ivAvatar is resolved through the id ivAvater, so the layout must use exactly
      // that id.
      id = R.id.ivAvater;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is reused as refreshLayout rather than looked up. A root that is not a
      // PageRefreshLayout throws ClassCastException here, before the remaining ids are checked,
      // instead of producing the missing-view message.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.quickBox;
      View quickBox = ViewBindings.findChildViewById(rootView, id);
      if (quickBox == null) {
        break missingId;
      }

      // This id comes from com.lihang.R rather than the app's own R class, so the layout must
      // contain a view carrying that id, and it must be an AppCompatTextView.
      id = com.lihang.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGoogleLogin;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // This is reached only after every lookup above succeeded, so all constructor arguments are
      // non-null.
      return new EditProfileBinding((PageRefreshLayout) rootView, bindGoogle, bindPhone, btnUpdate,
          etNickName, flFemale, flMale, ivAvatar, ivBack, refreshLayout, quickBox, title, tvBind,
          tvFemale, tvGender, tvGoogleLogin, tvMale, tvNickName, tvPhoneNumber);
    }
    // The id variable still holds the lookup that failed. For example, if bindGoogle and bindPhone
    // are found but btnUpdate is not, the id is R.id.btnUpdate, and getResourceName gives its full
    // package:type/entry name ending in id/btnUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
