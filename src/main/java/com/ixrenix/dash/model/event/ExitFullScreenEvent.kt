package com.ixrenix.dash.model.event

/**
 * Sent when the video player leaves full screen; it has no fields.
 */
class ExitFullScreenEvent
