/*
 * Binds the quick_setting layout: a LinearLayout root with two Spinners, one for a debug URL and
 * one for language, and two Material switches. inflate produces the view tree and bind resolves
 * each control by ID, so a caller gets either all four controls or a NullPointerException naming
 * the first one missing. The fields are final and set once in the constructor, so a binding keeps
 * pointing at the same views for its whole lifetime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class QuickSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner debugUrlSpinner;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final SwitchMaterial debugSwitch;

  @NonNull
  public final SwitchMaterial guiyinSwitch;

  public QuickSettingBinding(@NonNull LinearLayout rootView, @NonNull Spinner debugUrlSpinner,
      @NonNull Spinner languageSpinner, @NonNull SwitchMaterial debugSwitch,
      @NonNull SwitchMaterial guiyinSwitch) {
    this.rootView = rootView;
    this.debugUrlSpinner = debugUrlSpinner;
    this.languageSpinner = languageSpinner;
    this.debugSwitch = debugSwitch;
    this.guiyinSwitch = guiyinSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. A true attachToParent is handled by addView below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.quick_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order debugUrl, spinner_lang, switch_debug, switch_guiyin. The first null
    // stops the search, so if both switches are missing, only switch_debug is reported.
    missingId: {
      id = R.id.debugUrl;
      Spinner debugUrlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugUrlSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_lang;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.switch_debug;
      SwitchMaterial debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.switch_guiyin;
      SwitchMaterial guiyinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guiyinSwitch == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root type of the layout.
      return new QuickSettingBinding((LinearLayout) rootView, debugUrlSpinner, languageSpinner,
          debugSwitch, guiyinSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
