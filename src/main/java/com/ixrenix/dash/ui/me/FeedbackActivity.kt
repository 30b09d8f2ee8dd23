/*
 * Runs the feedback screen: it loads feedback types from the server, lets the user pick a type and
 * a question, attach images and type a description, then submits everything. initData fills
 * questionData and loads questions only for the first type, and getQuestionSubData fetches other
 * types' questions on demand. submitData reads the selection flags from questionData and the
 * images from imagesOf, uploads any image files first, and then posts the feedback with the
 * returned URLs. questionData must be loaded before a type click or submit reads it, and imagesOf
 * is the shared list behind the image grid that the item binders and click handlers receive with
 * the activity.
 */
package com.ixrenix.dash.ui.me

import android.graphics.Color
import android.net.Uri
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import window.WindowUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.ImageBean
import com.ixrenix.dash.model.QuestionBean
import com.ixrenix.dash.model.QuestionTypeBean
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import app.binding2.FeedbackBinding
import java.io.File
import toast.ToastUtils2
import app.util.EventUtils
import com.blankj.utilcode.util.UriUtils

class FeedbackActivity : BaseActivity<FeedbackBinding>() {

    /**
     * Read from the launching intent's bundle under the key "source", defaulting to an empty
     * string, and reported with the view event.
     */
    private val source: String by bundle("", "source")

    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Assigned only after the type request in initData completes, and reading it before that
     * throws.
     */
    lateinit var questionData: List<QuestionTypeBean>
    /**
     * An ImageBean with all-empty fields that seeds imagesOf, so the image grid starts with this
     * one entry.
     */
    val addImageOf = ImageBean("", "", "")
    val imagesOf =
        mutableListOf(addImageOf)
    val maxImageCountOf = 3
    override fun createBinding(): FeedbackBinding = FeedbackBinding.inflate(layoutInflater)

    override fun initView() {
        WindowUtils.setStatusBarColor(this, Color.WHITE)
        WindowUtils.setDarkFont(this, true)
        EventUtils.trackEvent(
            AnalyticsEvent.FEEDBACK_VIEW,
            TrackField.SHOW to "feedback_view",
            TrackField.SOURCE to source
        )
        binding.ivBack.setOnClickListener { handleCloseClick(it) }
        // Clicking an item's bg view passes that row's QuestionTypeBean to getQuestionSubData to
        // switch the selected type.
        binding.recyclerQuestion.setup {
            addType<QuestionTypeBean>(R.layout.item_question)
            onBind {
                QuestionTypeBinder(this@FeedbackActivity).invoke(this)
            }

            onClick(R.id.bg) { getQuestionSubData(getModel<QuestionTypeBean>()) }
        }
        binding.recyclerImage.setup {
            addType<ImageBean>(R.layout.item_feedback_upload_image)
            onBind { ImageItemBinder(this@FeedbackActivity).invoke(this) }
            //删除
            onClick(R.id.ivDelete) { ImageRemoveClickHandler(this@FeedbackActivity, this@setup).invoke(this, it) }
            //图片
            onClick(R.id.ivSelectImage) { ImageAddClickHandler(this@FeedbackActivity, this@setup).invoke(this, it) }
        }.models = imagesOf
        binding.btnSubmit.setOnClickListener { handleSubmitClick(it) }
    }

    override fun initData() {
        // The finally block closes the loading dialog on success, on failure and on the early
        // return for an empty type list.
        scopeNetLife {
            loadingDialog.showPopupWindow()
            //获取反馈类型
            val result = Get<List<QuestionTypeBean>>("feedback/type/list").await()
            questionData = result
            // With no types, the question list is never given models and stays empty.
            if (questionData.isEmpty()) return@scopeNetLife
            //获取第一个类型的问题
            val questionList = Get<MutableList<QuestionBean>>("feedback/question/list") {
                param("typeId", questionData[0].typeId)
            }.await()
            questionData[0].questionList = questionList

            questionData[0].isSelect = true

            if (questionList.isNotEmpty()) questionList[0].isSelect = true

            binding.recyclerQuestion.models = questionData
        }.finally {
            loadingDialog.dismiss()
        }
    }

    /**
     * Cached questions only move the selection. Otherwise the type's questions are fetched, stored
     * on the matching type and selected together with it. A type whose fetch returns an empty list
     * is fetched again on every click.
     */
    fun getQuestionSubData(bean: QuestionTypeBean) {
        if (bean.questionList.isNotEmpty()) {
            questionData.forEachIndexed { _, questionTypeBean ->
                questionTypeBean.isSelect = questionTypeBean.typeId == bean.typeId
            }
            binding.recyclerQuestion.bindingAdapter.notifyDataSetChanged()
        } else {
            scopeNetLife {
                val questionList = Get<MutableList<QuestionBean>>("feedback/question/list") {
                    param("typeId", bean.typeId)
                }.await()
                if (questionList.isNotEmpty())
                    questionList[0].isSelect = true
                questionData.forEachIndexed { _, questionTypeBean ->
                    if (questionTypeBean.typeId == bean.typeId)
                        questionTypeBean.questionList = questionList
                    questionTypeBean.isSelect = questionTypeBean.typeId == bean.typeId
                }
                binding.recyclerQuestion.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun submitData() {
        // Only an exactly empty description is rejected, so text made only of spaces passes.
        if (binding.etProblemDetail.text.toString().isEmpty()) {
            ToastUtils2.show(getString(R.string.please_enter_feedback_description))
            //点击提交
            EventUtils
                .trackEvent(
                    AnalyticsEvent.FEEDBACK_ACTION,
                    TrackField.ACTION to "click_submit",
                    TrackField.RESULT to "feedback_failed"
                )
            return
        }
        scopeNetLife {
            loadingDialog.showPopupWindow()
            //处理图片数据
            var files: MutableList<File> = mutableListOf()
            var images_url = ""
            imagesOf.forEach {
                // Compressed images are read as a plain file path, and others are parsed as a Uri
                // and turned into a File. Files that don't exist are skipped.
                if (it.imageData != null) {
                    (if (it.imageData!!.isCompressed) {
                        File(it.imageData!!.availablePath)
                    } else
                        UriUtils.uri2File(Uri.parse(it.imageData!!.availablePath))).let {
                        if (it.exists()) files.add(it) else {}
                    }
                }
            }
            if (files.size > 0) {
                // All files go in one request as repeated "file" params, and the returned URLs are
                // joined with commas, so two URLs "a" and "b" become "a,b".
                val urls = Post<ArrayList<String>>("universal/upload") {
                    files.forEach { file -> param("file", file) }
                }.await()
                images_url = urls.joinToString(",")
            }
            var typeId = ""
            var type = ""
            var question = ""
            //获取选中的问题类型
            questionData.forEach {
                if (it.isSelect) {
                    typeId = it.typeId
                    type = it.type
                    it.questionList.forEach {
                        if (it.isSelect) question = it.question
                    }
                }
            }
            //提交
            val result = Post<Boolean>("upload/feedback/") {
                param("typeId", typeId)
                param("question", question)
                param("content", binding.etProblemDetail.text.toString())
                param("images", images_url)
            }.await()
            // Records the success event, shows the toast, closes the dialog and finishes the
            // screen.
            result.apply {
                //点击提交
                EventUtils
                    .trackEvent(
                        AnalyticsEvent.FEEDBACK_ACTION,
                        TrackField.ACTION to "click_submit",
                        TrackField.PROBLEM to type,
                        TrackField.DETAIL to question,
                        TrackField.RESULT to "feedback_suc"
                    )
                ToastUtils2.show(getString(R.string.success))
                loadingDialog.dismiss(false)
                finish()
            }
        }.catch {
            loadingDialog.dismiss()
            //点击提交
            EventUtils
                .trackEvent(
                    AnalyticsEvent.FEEDBACK_ACTION,
                    TrackField.ACTION to "click_submit",
                    TrackField.RESULT to "feedback_failed_network"
                )
        }
    }
    /**
     * Logs the close action before finishing.
     */
    private fun handleCloseClick(it: android.view.View) {
        EventUtils
            .trackEvent(
                AnalyticsEvent.FEEDBACK_ACTION,
                TrackField.ACTION to "click_close"
            )
        finish()
    }

    private fun handleSubmitClick(it: android.view.View) {
        submitData()
    }
}
