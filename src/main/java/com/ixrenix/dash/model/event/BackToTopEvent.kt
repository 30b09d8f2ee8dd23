/*
 * Marker class with no fields, so only its type carries meaning; instances compare by identity.
 */
package com.ixrenix.dash.model.event

class BackToTopEvent
