/*
 * Binds a popup layout with a LinearLayout root, two text views and two images. Both inflate
 * overloads end in bind. bind searches the children by id in a fixed order and builds the binding
 * only when all five are found; otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class PopCompleteFirstOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivRoateBg;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views without checks; use bind or inflate to get instances whose fields are known
   * to exist.
   */
  public PopCompleteFirstOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK,
      @NonNull ImageView ivCoins, @NonNull ImageView ivRoateBg, @NonNull TextView tvPoints,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivCoins = ivCoins;
    this.ivRoateBg = ivRoateBg;
    this.tvPoints = tvPoints;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCompleteFirstOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached afterwards when
   * requested, which needs a non-null parent.
   */
  @NonNull
  public static PopCompleteFirstOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_complete_first_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCompleteFirstOfferBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the id just searched. For example, a missing
    // ivRoateBg stops the search before tvPoints and tvTips.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivRoateBg;
      ImageView ivRoateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoateBg == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every child is found, so a wrong root type surfaces
      // here as ClassCastException.
      return new PopCompleteFirstOfferBinding((LinearLayout) rootView, btnOK, ivCoins, ivRoateBg,
          tvPoints, tvTips);
    }
    // Converts the remembered id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
