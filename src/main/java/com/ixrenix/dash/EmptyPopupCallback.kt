/*
 * Does nothing when invoked; used where a no-argument callback is required.
 */
package com.ixrenix.dash

object EmptyPopupCallback : () -> Unit {
    override fun invoke() {
    }
}
