/*
 * Binds a rich-text item layout whose only view is an HtmlTextView at the root. No child lookup is
 * needed, so bind casts the given view and stores it twice, as rootView and as richText.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrenix.dash.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 优惠详情富文本绑定类
 */
public final class OfferDetailRichTextBinding implements ViewBinding {

  @NonNull
  public final HtmlTextView rootView;

  @NonNull
  public final HtmlTextView richText;

  public OfferDetailRichTextBinding(@NonNull HtmlTextView rootView,
      @NonNull HtmlTextView richText) {
    this.rootView = rootView;
    this.richText = richText;
  }

  @Override
  @NonNull
  public HtmlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_offer_detail_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailRichTextBinding bind(@NonNull View rootView) {
    // Reports a null root by name before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an HtmlTextView throws ClassCastException here.
    HtmlTextView richText = (HtmlTextView) rootView;

    return new OfferDetailRichTextBinding(richText, richText);
  }
}
