package com.ixrenix.dash.ui.me

import c8.g_2

class FirstTypeIdParamSetter(
    private val activity: FeedbackActivity
) : Function1<g_2, Unit> {

    /**
     * 设置请求参数
     */
    override fun invoke(request: g_2) {
        // Uses the first entry, so this throws if questionData is empty.
        request.s("typeId", activity.questionData[0].typeId)
    }
}
