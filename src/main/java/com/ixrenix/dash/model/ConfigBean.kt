/*
 * Mutable pair of string fields, both defaulting to empty, so it builds with no arguments.
 */
package com.ixrenix.dash.model

data class ConfigBean(
    var keyMark: String = "",
    var v : String = ""
)
