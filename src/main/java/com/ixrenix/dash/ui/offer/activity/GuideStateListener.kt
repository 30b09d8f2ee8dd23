package com.ixrenix.dash.ui.offer.activity

import app.log.Logger
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener

/**
 * Follows the offer page's guide: logs when it shows and when it is removed.
 */
class GuideStateListener : OnGuideChangedListener {
    /**
     * Both callbacks only log; the controller is unused, so nothing else reacts to the guide.
     */
    override fun onShowed(controller: Controller) = Logger.d("guide showed")

    override fun onRemoved(controller: Controller) = Logger.d("guide removed")
}
