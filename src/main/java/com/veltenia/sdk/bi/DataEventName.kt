/*
 * Names the analytics events, grouped as ad, reward, page-click, offer and attribution events.
 */
package com.veltenia.sdk.bi

import androidx.annotation.Keep

@Keep
enum class DataEventName {
    /** 聚合项事件 */ad_imp, ad_request, ad_click, ad_impression, ad_inventory, show_fail, load_fail,
    pass_checkpoint,
    /** 奖品和积分事件 */ cash, feedback,
    /** 用户点击页面事件*/  app_click, app_click_name, fragment, app_page,
    /** 任务信息 */ offer,
    /** af 回传 */ af_conversation,
    u_start,
}
