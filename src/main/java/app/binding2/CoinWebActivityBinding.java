/*
 * Wraps the coin web screen's layout, whose root is a ConstraintLayout, in an object with typed
 * fields for its three child views. inflate builds the layout and passes the root to bind. bind
 * looks up each child by id in a set order and calls the constructor only when all three are
 * present; otherwise it throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class CoinWebActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView gameCoinImage;

  @NonNull
  public final ImageView backButton;

  /**
   * Stores the given views as they are; only the bind path checks that each one was found in the
   * layout.
   */
  public CoinWebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView gameCoinImage, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.container = container;
    this.gameCoinImage = gameCoinImage;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coin_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinWebActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: when container and imgGameCoin are found but ivBack is not, the block is left with
    // id equal to R.id.ivBack, and that name goes into the exception message.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgGameCoin;
      ImageView gameCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new CoinWebActivityBinding((ConstraintLayout) rootView, container, gameCoinImage,
          backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
