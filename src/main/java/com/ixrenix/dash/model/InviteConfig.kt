package com.ixrenix.dash.model

/**
 * 返利比例
 * @property k String
 * @property v String    返利比
 */
data class InviteConfig(
    val k: String = "",
    val v: String = "",
)
