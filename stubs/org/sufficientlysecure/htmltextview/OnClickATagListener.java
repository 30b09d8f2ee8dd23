// Replacement for HtmlTextView's link listener (the library is not served by the registry)
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    /** Called for a tapped link; true when the tap was handled, false to open it as usual. */
    boolean onClick(View widget, String spannedText, String href);
}
