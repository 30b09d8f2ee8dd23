/*
 * Holds typed references to the about screen's root, app name text and back icon. It can be built
 * by inflating the layout or by binding a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id and fails on the first one that
 * is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

/**
 * Binds R.layout.activity_about; bind() throws if a view is absent from the inflated tree.
 */
public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView ivBack;

  public AboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appName,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.appName = appName;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and still lets the parent
    // supply layout params. The root is then attached by hand, so parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block with id still set to R.id.appName, so the exception below
      // names this view. If both views are missing, only appName is reported.
      if (appName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new AboutActivityBinding((LinearLayout) rootView, appName, ivBack);
    }
    // getResourceName returns the full name of the id, for example "package:id/ivBack", which
    // makes the failing view clear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
