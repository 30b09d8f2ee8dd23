/*
 * Empty marker class; it holds no state, and separate instances never compare equal.
 */
package com.ixrenix.dash.model.event

class InviteSuccessEvent
