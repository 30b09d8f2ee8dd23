/*
 * Request initializer that sends the given question type's typeId as the typeId parameter, read
 * when the initializer runs.
 */
package com.ixrenix.dash.ui.me

import com.drake.net.request.UrlRequest
import com.ixrenix.dash.model.QuestionTypeBean

class TypeIdParamSetter(
    private val bean: QuestionTypeBean
) : Function1<UrlRequest, Unit> {

    /**
     * 设置请求参数
     */
    override fun invoke(request: UrlRequest) {
        request.param("typeId", bean.typeId)
    }
}
