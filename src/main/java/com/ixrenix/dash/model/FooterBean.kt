/*
 * A data class holding a single description string, des.
 */
package com.ixrenix.dash.model

data class FooterBean(val des: String)
