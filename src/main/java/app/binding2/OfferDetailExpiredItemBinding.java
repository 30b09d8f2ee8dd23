/*
 * Binds the item_offer_detail_expired layout and exposes its LinearLayout root twice, as rootView
 * and as content, plus one required text view. bind casts the root first, then looks up the single
 * child ID, and throws with the resource name if that child is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class OfferDetailExpiredItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView earnMoreText;

  public OfferDetailExpiredItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView earnMoreText) {
    this.rootView = rootView;
    this.content = content;
    this.earnMoreText = earnMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_detail_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailExpiredItemBinding bind(@NonNull View rootView) {
    // content is the root itself, not a child, so it needs no lookup. The cast runs before the
    // child search, so a wrong root type fails with ClassCastException even when the child exists.
    LinearLayout content = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvEarnMoreMoney;
      TextView earnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (earnMoreText == null) {
        break missingId;
      }

      return new OfferDetailExpiredItemBinding((LinearLayout) rootView, content, earnMoreText);
    }
    // Reached only after the break, when id holds the value of tvEarnMoreMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
