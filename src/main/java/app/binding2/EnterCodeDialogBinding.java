/*
 * Binds the code-entry dialog layout. inflate builds the view tree and passes its root to bind,
 * which looks up the confirm text, the code input and the close image by id. The binding holds
 * these views in public final fields. Because both inflate overloads return bind's result, an
 * inflated binding either has all three views or is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.lihang.ShadowLayout;

/**
 * 输入代码对话框绑定类
 */
public final class EnterCodeDialogBinding implements ViewBinding {

  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatImageView closeButton;

  public EnterCodeDialogBinding(
      @NonNull ShadowLayout rootView,
      @NonNull TextView okButton,
      @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.codeInput = codeInput;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCodeDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root gets layout params for that
    // parent while attaching is left to addView below. addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enter_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // the exception below names the first absent view. For example, if btnOk is found but edtCode
    // is not, the message ends in edtCode's resource name.
    missingId: {
      id = R.id.btnOk;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.edtCode;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowLayout.
      return new EnterCodeDialogBinding((ShadowLayout) rootView, okButton, codeInput, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failing id into its package:type/entry resource name, so the message says which
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
