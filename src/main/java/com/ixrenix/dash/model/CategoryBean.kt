/*
 * Serializable category record whose string fields all default to empty, so keys missing from
 * input decode without error.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryBean(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var typeName: String = "",
    var typeId: String = "",
)
