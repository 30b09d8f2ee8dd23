package com.ixrenix.dash.model

/**
 * Only regex, value and enable can be reassigned; regex alone may be null.
 */
data class PayOrderParamsTypeBean(
    val name: String,//参数名
    val tips: String,//文字提示
    var regex: String?,//校验正则
    var value: String,//参数值
    var enable: Boolean,//是否启用
)
