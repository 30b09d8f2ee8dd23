/*
 * Holds user profile fields, all defaulting to empty strings except sex, which defaults to 0.
 */
package com.ixrenix.dash.model

data class UserBean(
    var id: String = "",
    var avatar: String = "",
    var nickname: String = "",
    val invitationCode: String = "",
    val invitees: String = "",
    var mobile: String = "",
    var sex: Int = 0
)
