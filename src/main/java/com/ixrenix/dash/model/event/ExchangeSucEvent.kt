/*
 * Stateless marker class with no constructor parameters; equality falls back to object identity.
 */
package com.ixrenix.dash.model.event

class ExchangeSucEvent
