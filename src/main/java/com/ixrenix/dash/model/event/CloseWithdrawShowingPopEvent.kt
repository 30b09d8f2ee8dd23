/*
 * Field-less marker type whose meaning lies in its class alone; distinct instances are never
 * equal.
 */
package com.ixrenix.dash.model.event

class CloseWithdrawShowingPopEvent
