/*
 * Callback contract that hands a clicked Android View to its implementer.
 */
package app.image;

import android.view.View;

public interface ClickCallback {
    void onClick(View view);
}
