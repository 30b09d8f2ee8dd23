/*
 * Memberless class; not a data class, so two instances compare equal only by identity.
 */
package com.ixrenix.dash.model

class EmptyBean
