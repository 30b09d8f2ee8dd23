package app.ads

import android.widget.RelativeLayout

/**
 * The base of every ad format. A full-screen ad loads with [loadAd] and shows with [showAd]; a
 * view ad loads with [load] and is put on screen with [attachView] or [attachTo]. Each format
 * overrides the calls it has; the others do nothing.
 */
abstract class BaseAdController {

    /**
     * Does nothing by default, so showWhenReady on a format that overrides neither call leaves the
     * ad unloaded.
     */
    open fun loadAd() {}

    open fun showAd() {}

    /**
     * False by default, so showWhenReady on a format that does not override it always calls
     * loadAd.
     */
    open fun isReady(): Boolean = false

    /** Shows the ad if it is loaded, else loads it. */
    open fun showWhenReady() {
        if (isReady()) showAd() else loadAd()
    }

    open fun bindLayout(parent: RelativeLayout) {}

    open fun load() = loadAd()

    open fun show() = showAd()

    /** Loads the ad ahead of the moment it is wanted. */
    open fun preload() = loadAd()

    open fun attachView() {}

    open fun attachTo(parent: RelativeLayout) {}

    open fun onDetach() {}

    /**
     * Defaults to isReady, so a format overriding neither reports false.
     */
    open fun isAvailable(): Boolean = isReady()

    open fun destroy() {}
}
