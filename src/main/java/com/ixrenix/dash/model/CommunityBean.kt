/*
 * Immutable holder of four strings with no defaults, so every field must be supplied.
 */
package com.ixrenix.dash.model

data class CommunityBean (
    val url: String,
    val tg_group_first: String,
    val tg_group_second: String,
    val tgGroupSecond: String,
)
