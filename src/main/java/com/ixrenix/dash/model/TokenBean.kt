/*
 * Serializable token record whose fields all have defaults, so kotlinx.serialization can decode
 * input that omits any key.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

/**
 * inReview defaults to true, while the other flags default to false.
 */
@Serializable
data class TokenBean(
    //是否为审核账户
    var inReview: Boolean = true,
    //是否为新用户
    var newUser: Boolean = false,
    var userId: Int = 0,
    var accessToken: String = "",
    var refreshToken: String = "",
    var expiresTime: Long = 0,
    var googleLogin: Boolean = false,
    var sameIp: Boolean = false
)
