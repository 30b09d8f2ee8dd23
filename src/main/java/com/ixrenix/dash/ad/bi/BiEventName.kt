/*
 * Enum constants kept by @Keep so shrinking never renames them.
 */
package com.ixrenix.dash.ad.bi

import androidx.annotation.Keep

@Keep
enum class BiEventName {
    ad_imp,
    ad_request,
    ad_click,
    ad_impression,
    ad_inventory,
    show_fail,
    load_fail,
}
