/*
 * Request initializer that copies the typeId of the activity's first question type into a request
 * parameter.
 */
package com.ixrenix.dash.ui.me

import com.drake.net.request.UrlRequest

class FirstTypeIdParamSetter(
    private val activity: FeedbackActivity
) : Function1<UrlRequest, Unit> {

    /**
     * 设置请求参数
     */
    override fun invoke(request: UrlRequest) {
        // questionData must not be empty, or indexing 0 throws.
        request.param("typeId", activity.questionData[0].typeId)
    }
}
