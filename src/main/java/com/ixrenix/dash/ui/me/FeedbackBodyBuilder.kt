/*
 * Fills a BodyRequest with the feedback form fields, and is itself a (BodyRequest) -> Unit, so it
 * can be passed wherever a request-configuring lambda is expected.
 */
package com.ixrenix.dash.ui.me

import app.net.RequestParamUtils
import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Ref

internal class FeedbackBodyBuilder(
    private val typeIdRef: Ref.ObjectRef<String>,
    private val questionRef: Ref.ObjectRef<String>,
    private val activity: FeedbackActivity,
    private val questionScreenRef: Ref.ObjectRef<String>,
) : (BodyRequest) -> Unit {
    /**
     * Each Ref element and both text fields are read when this runs, not at construction, so edits
     * made after construction but before sending are what gets posted.
     */
    fun fillBody(b: BodyRequest) {
        RequestParamUtils.addParams(
            b,
            "typeId" to typeIdRef.element,
            "question" to questionRef.element,
            "userQuestion" to activity.binding.etProblemDetail.text.toString(),
            "questionScreen" to questionScreenRef.element,
            "contactInformation" to activity.binding.etContact.text.toString(),
        )
    }

    override fun invoke(p1: BodyRequest) {
        fillBody(p1)
    }
}
