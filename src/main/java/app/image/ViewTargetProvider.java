/*
 * Contract supplying a ViewTarget, with the same shape as TargetProvider under a different method
 * name.
 */
package app.image;

import android.view.View;

import load.ViewTarget;

public interface ViewTargetProvider{
    ViewTarget<? extends View> getViewTarget();
}
