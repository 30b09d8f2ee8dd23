/*
 * Serializable mobile and code pair; both have defaults, so decoded input may omit either.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileBean(var mobile: String = "", var code: String = "")
