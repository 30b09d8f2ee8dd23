/*
 * An event class with no fields; only its type carries meaning.
 */
package com.ixrenix.dash.model.event

class ShowPrivateDomainEvent
