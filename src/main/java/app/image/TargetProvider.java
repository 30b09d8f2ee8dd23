/*
 * Contract supplying a ViewTarget for some View subtype.
 */
package app.image;

import android.view.View;

import load.ViewTarget;

public interface TargetProvider {
    ViewTarget<? extends View> getTarget();
}
