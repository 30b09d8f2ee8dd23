package com.ixrenix.dash.ui.game

// Default value supplier for a serialized delegate
class SerialStringSupplier(
    private val value: String,
) : () -> String {

    /**
     * Returns the same constructor value on every call.
     */
    override fun invoke(): String = value
}
