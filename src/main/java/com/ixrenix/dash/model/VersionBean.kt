/*
 * Immutable value holder for six version-check fields, with equality and copy generated from all
 * of them.
 */
package com.ixrenix.dash.model

data class VersionBean(
    val forced: Boolean,
    val intervals: Int,
    val promptTitle: String,
    val promptContent: String,
    val trackingLink: String,
    val upgrade: Boolean
)
