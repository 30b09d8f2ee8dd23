/*
 * Serializable data holding lists of banners, explore items and tabs, plus one event, each keyed
 * by a Long id.
 */
package com.ixrenix.dash.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class HomeModel(
    var banner: List<Banner> = mutableListOf(),
    var explore: List<Explore> = listOf(),
    var event: Event = Event(),
    var tabs: List<Tab> = listOf()
) {
    @Serializable
    data class Banner(var id: Long = 0L, var image: String = "")

    @Serializable
    data class Explore(var id: Long = 0L, var image: String = "")

    @Serializable
    data class Event(var id: Long = 0L, var image: String = "")

    @Serializable
    data class Tab( var id: Long = 0L, var title: String = "", var count: Int = 0): BaseObservable() {
        /**
         * Declared in the class body, so the data class equals, hashCode, copy and toString ignore
         * it, and copies start unchecked.
         */
        var checked: Boolean = false
    }
}
