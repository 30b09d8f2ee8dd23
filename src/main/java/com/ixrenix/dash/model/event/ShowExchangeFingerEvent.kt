package com.ixrenix.dash.model.event

/**
 * Posted sticky by the new-user and first-offer pops: the withdraw screen shows its finger guide on
 * the cash-out button. It has no fields.
 */
class ShowExchangeFingerEvent
