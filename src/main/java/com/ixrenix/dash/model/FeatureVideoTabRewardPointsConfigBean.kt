/*
 * Four integer point values (invite, ad, appLucky, game), each defaulting to zero.
 */
package com.ixrenix.dash.model

data class FeatureVideoTabRewardPointsConfigBean  (
    val invite: Int = 0,
    val ad: Int = 0,
    val appLucky: Int = 0,
    val game: Int = 0,
)
