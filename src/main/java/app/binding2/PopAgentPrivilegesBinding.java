/*
 * Binds the agent privileges popup layout: a LinearLayout with a go button text, a close icon and
 * an HtmlTextView for rich content. Inflating always ends in bind, which resolves the three
 * children in order and fails with the first missing id instead of returning a partial binding.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PopAgentPrivilegesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HtmlTextView tvHtml;

  public PopAgentPrivilegesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView ivClose, @NonNull HtmlTextView tvHtml) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivClose = ivClose;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgentPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgentPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so bind sees the popup root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_agent_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgentPrivilegesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGo;
      // The result is assigned to a TextView, so a view with this id of another type would throw
      // ClassCastException rather than count as missing.
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvHtml;
      HtmlTextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new PopAgentPrivilegesBinding((LinearLayout) rootView, btnGo, ivClose, tvHtml);
    }
    // id still holds the failed lookup, e.g. R.id.tvHtml when only the HTML view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
