/*
 * Constants kept by @Keep, so code shrinking leaves each constant's name unchanged.
 */
package com.ixrenix.dash.ad.bi

import androidx.annotation.Keep

@Keep
enum class BiEventProperties {
    placementId,

    error_code,
    error_info,
    NetworkFirmId,
    NetworkPlacementId,
    Revenue,
    Currency,
    coin,
    Ecpm,

    ad_type,
    scenes_id,//广告场景id(在哪个页面)
    ad_channel,//广告渠道
}
