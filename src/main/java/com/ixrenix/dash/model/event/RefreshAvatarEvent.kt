/*
 * Immutable data class carrying an avatar URL and a nickname, compared by value.
 */
package com.ixrenix.dash.model.event

data class RefreshAvatarEvent(
    val avatarUrl: String,
    val nickName: String
)
