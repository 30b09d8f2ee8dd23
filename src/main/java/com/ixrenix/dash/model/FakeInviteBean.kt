/*
 * Holds an id with friends and cash counts; only id has a default.
 */
package com.ixrenix.dash.model

data class FakeInviteBean(
    val id:String ="",
    val friends: Int,
    val cash: Int
)
