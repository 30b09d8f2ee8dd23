/*
 * Field-less signal type; creating one needs no arguments, and only its class distinguishes it.
 */
package com.ixrenix.dash.model.event

class GoogleLoginSucEvent
