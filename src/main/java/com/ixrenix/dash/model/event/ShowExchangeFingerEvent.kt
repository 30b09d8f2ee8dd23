package com.ixrenix.dash.model.event

/**
 * Posted sticky when a reward popup opens the withdraw screen, which then points at the exchange.
 */
class ShowExchangeFingerEvent
