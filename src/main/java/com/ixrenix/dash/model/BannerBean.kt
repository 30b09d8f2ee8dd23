/*
 * Immutable data holder for five required, non-null string fields.
 */
package com.ixrenix.dash.model

data class BannerBean(
    val name: String,
    val icon: String,
    val banner: String,
    val outline: String,
    val trackingLink: String
)
