/*
 * Names the property keys attached to analytics events, covering ad placement and revenue, errors,
 * page clicks, offers and attribution parameters.
 */
package com.veltenia.sdk.bi

import androidx.annotation.Keep

@Keep
enum class DataEventProperties {
    /** placementId */ placementId, error_code, error_info,
    NetworkFirmId, NetworkPlacementId, Revenue, Currency, coin, Ecpm, pass,
    channel,ad_type,detail,email,
    /** page click */ elementname, elementdetail, amount,
    /** offer */ off_name, off_tracking, off_id, off_payout, bundle_id, off_action, gaid, offer_type,
    /** af参数 */   af_campaign, af_adgroup, af_adgroup_id, af_orig_cost, af_cpi, af_campaign_id, af_adset, af_media_source, af_agency,
    af_advertising_id, af_siteid, af_sub1, resume_from_background, open_type,
    scenes_id,
    ad_channel,

}
