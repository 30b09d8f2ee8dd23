package com.ixrenix.dash.ui.me

import c8.g_2
import com.ixrenix.dash.model.QuestionTypeBean

class TypeIdParamSetter(
    private val bean: QuestionTypeBean
) : Function1<g_2, Unit> {

    /**
     * 设置请求参数
     */
    override fun invoke(request: g_2) {
        // Sends the bean's typeId as the "typeId" request parameter.
        request.s("typeId", bean.typeId)
    }
}
