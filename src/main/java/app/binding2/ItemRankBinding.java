/*
 * Binds the item_rank layout. inflate builds the tree, and bind exposes the RelativeLayout root
 * twice, as root and as rowContainer, along with six descendants found by resource ID. The lookups
 * run in a fixed order, and the first absent ID ends binding with an exception that names it, so
 * an instance always carries all eight references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The same object as root; bind takes it by casting rootView, not by searching, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout rowContainer;

  @NonNull
  public final ImageView cashIcon;

  /**
   * Found under the ID line and typed plain View, so any view class at that ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView peopleText;

  public ItemRankBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rowContainer,
      @NonNull ImageView cashIcon, @NonNull View divider, @NonNull TextView cashText,
      @NonNull TextView idText, @NonNull TextView indexText, @NonNull TextView peopleText) {
    this.root = root;
    this.rowContainer = rowContainer;
    this.cashIcon = cashIcon;
    this.divider = divider;
    this.cashText = cashText;
    this.idText = idText;
    this.indexText = indexText;
    this.peopleText = peopleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout rowContainer = (RelativeLayout) rootView;

      id = R.id.ivCash;
      ImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once through rowContainer, so both fields refer
      // to one view.
      return new ItemRankBinding((RelativeLayout) rootView, rowContainer, cashIcon, divider,
          cashText, idText, indexText, peopleText);
    }
    // id holds the ID of the failed lookup; for example, it is R.id.tvCash if ivCash and line were
    // found but tvCash was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
