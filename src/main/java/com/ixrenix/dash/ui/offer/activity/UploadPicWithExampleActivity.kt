/*
 * Shows one example picture per required upload, lets the user pick one gallery image against each
 * example, and submits the picked files through the view model. `initData` turns the bundled
 * example list into rows: a description row, one `ImageBean` row per example, and a footer row.
 * Row clicks set or clear `ImageBean.imageData` and rebind only that row. Submitting gathers the
 * files and checks their count against `maxSelectNum` before calling `completePicTask`; a later
 * `uploadResult` posts a refresh event and closes the screen. A `stepStatus` of 3 makes the screen
 * read-only: images are prefilled from `pendingImageUrl`, and the footer, delete, pick and submit
 * actions are off.
 */
package com.ixrenix.dash.ui.offer.activity

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.ImageBean
import com.ixrenix.dash.model.ItemFootBean
import com.ixrenix.dash.model.ItemTopBean
import com.ixrenix.dash.model.event.RefreshOfferDetailEvent
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import app.binding2.ActivityUploadDocBinding2 as ActivityUploadDocBinding
import app.binding2.UploadImageItemBinding as ItemUploadImageBinding
import app.binding2.ItemUploadImageTopBinding
import marquee.MarqueeAdapter
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.UriUtils
import org.greenrobot.eventbus.EventBus
import app.util.EventUtils
import app.agent.coroutine.UploadPicViewModel as UploadImageViewModel
import java.io.File

/**
 * 上传图片，并携带示例图片
 */
class UploadPicWithExampleActivity : BaseActivity<ActivityUploadDocBinding>() {

    // default value of pendingImageUrl when the intent carries none
    private val imageUrls: MutableList<String> = mutableListOf()

    /**
     * Two streams from this model drive the screen: `uploading` toggles the loading dialog, and
     * `uploadResult` ends the activity.
     */
    private val viewModel by viewModels<UploadImageViewModel>()

    /**
     * Lazy, so the dialog is only built the first time an upload starts, after the activity
     * exists.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun createBinding(): ActivityUploadDocBinding {
        return ActivityUploadDocBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Rows are added to `items` before the adapter is set up, and `models = items` is assigned
     * only at the end of this method.
     */
    override fun initData() {

        showUploadTips()

        viewModel.uploading.observe(this) {
            if (it) {
                loadingDialog.showPopupWindow()
            } else {
                loadingDialog.dismiss()
            }
        }

        // With no example list in the bundle, `items` stays empty and the list shows no rows.
        exampleImageUrl?.let {
            // Starts with the requirement header and a colon, then one line per example, using
            // `richTextDesc` when present and `desc` otherwise. For example, two beans "A" and "B"
            // give "header:\nA\nB".
            val descBuilder = StringBuilder()
            descBuilder.append(
                "${
                    getString(R.string.upload_requirement)
                }\u003A\u000A"
            )
            it.forEachIndexed { index, bean ->
                if (bean.richTextDesc.isNullOrEmpty()) {
                    descBuilder.append(bean.desc)
                } else {
                    descBuilder.append(bean.richTextDesc)
                }
                // The newline goes only between entries, so the text has no trailing blank line.
                if (index < it.size - 1) {
                    descBuilder.append("\u000A")
                }
            }

            // Clearing first stops a repeated call from duplicating rows.
            items.clear()

            items.add(ItemTopBean(descBuilder.toString()))

            // Pairs saved URLs with examples by index. With 3 examples and 2 URLs, only the first
            // two rows get a prefilled image.
            it.forEachIndexed { index, bean ->
                if (stepStatus == 3 && pendingImageUrl.size > index) {
                    val media = LocalMedia().apply {
                        path = pendingImageUrl[index]
                        realPath = pendingImageUrl[index]
                    }
                    bean.imageData = media
                }
                items.add(bean)
            }

            // In read-only mode no footer row is added.
            if (stepStatus != 3) {
                items.add(ItemFootBean(""))
            }
        }

        // Each row type is chosen by its model class and bound to its own layout.
        binding.recycler.linear().setup {

            addType<ItemTopBean>(R.layout.item_upload_image_top)

            addType<ImageBean>(R.layout.item_upload_image)

            addType<ItemFootBean>(R.layout.item_upload_image_bottom)

            onBind {
                when (itemViewType) {
                    R.layout.item_upload_image -> {
                        val itemBinding = getBinding<ItemUploadImageBinding>()
                        val bean = getModel<ImageBean>()
                        // The pending overlay shows only in read-only mode.
                        itemBinding.pendingFrame.isVisible = stepStatus == 3
                        if (!TextUtils.isEmpty(bean.prcUrl)) {
                            Glide.with(this@UploadPicWithExampleActivity).load(
                                bean.prcUrl
                            ).into(
                                itemBinding.exampleImage
                            )
                        }
                        // Uses the adapter position as the example number. Because the description
                        // row sits at position 0, the first example shows "1".
                        itemBinding.exampleCountText.setText(
                            layoutPosition.toString()
                        )
                        // Rows with no image show the add button; rows with an image show the
                        // preview and the delete button instead.
                        itemBinding.addImageButton.isVisible = bean.imageData == null
                        val localMedia = bean.imageData
                        if (localMedia != null) {
                            val availablePath = localMedia.availablePath
                            if (!TextUtils.isEmpty(availablePath)) {
                                Glide.with(itemBinding.uploadImageText)
                                    .load(availablePath)
                                    .into(itemBinding.uploadImageText)
                            }
                        }
                        itemBinding.deleteImageButton.isVisible = bean.imageData != null
                        // Overrides the line above, so prefilled images cannot be removed in
                        // read-only mode.
                        if (stepStatus == 3) {
                            itemBinding.deleteImageButton.isVisible = false
                        }
                        itemBinding.uploadImageText.isVisible = bean.imageData != null
                    }

                    R.layout.item_upload_image_top -> {
                        val itemBinding = getBinding<ItemUploadImageTopBinding>()
                        itemBinding.uploadTips.setHtml(
                            getModel<ItemTopBean>().des
                        )
                        // Tapping a link in the description tries to open its href with a VIEW
                        // intent. Any exception from starting it is caught and dropped.
                        itemBinding.uploadTips.setOnClickATagListener { widget, spannedString, href ->
                            try {
                                startActivity(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(href)
                                    )
                                )
                            } catch (_: Exception) {
                            }
                            true
                        }
                    }
                }
            }

            // Clearing `imageData` and rebinding the row brings back the add button. The -1 check
            // skips holders that are no longer attached to a model.
            onClick(R.id.ivDelete) {
                val position = modelPosition

                if (position != -1) {
                    val imageData = this@setup.getModel<Any>(position)

                    if (imageData is ImageBean) {
                        imageData.imageData = null
                        this@setup.notifyItemChanged(position)
                    }

                }
            }

            // Opens the full example only when the row has a non-empty `prcUrl`.
            onClick(R.id.cardExample) {
                if (modelPosition != -1
                    && !TextUtils.isEmpty(getModel<ImageBean>().prcUrl)
                ) {
                    UrlPreviewActivity.start(
                        this@UploadPicWithExampleActivity, getModel<ImageBean>().prcUrl
                    )
                }
            }

            // The bean and position are captured before the gallery opens. The asynchronous result
            // then goes to the row that was tapped.
            onClick(R.id.cardUploadImage) {
                if (modelPosition != -1 && stepStatus != 3) {
                    val bean = getModel<ImageBean>()
                    val position = modelPosition
                    PictureSelector.create(this@UploadPicWithExampleActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(engine.PictureImageEngine.create())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result returns early, so any image already in
                                // the row is kept.
                                val media = result?.firstOrNull() ?: return
                                bean.imageData = media
                                this@setup.notifyItemChanged(position)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }

            // In read-only mode the submit click does nothing.
            onClick(R.id.ivSubmit) {
                if (stepStatus != 3) {
                    submitUpload()
                }
            }

        }.models = items
    }

    /**
     * 显示上传文档之前的注意事项
     */
    private fun showUploadTips() {
        // The marquee gets a single-entry list holding the upload tips text.
        val rollingTexts: List<String> = mutableListOf()
        (rollingTexts as MutableList).add(getString(R.string.upload_image_tips))
        val marqueeAdapter = MarqueeAdapter(1, rollingTexts)
        binding.mqvMessage.apply {
            setAdapter(
                marqueeAdapter
            )
            startScroll()
        }
    }

    /**
     * Read from the launching intent. A null value yields no rows at all.
     */
    private var exampleImageUrl: List<ImageBean>? by bundle<List<ImageBean>?>(null, "example_image_info")

    /**
     * The same list instance becomes the adapter's models, so changing a bean here and calling
     * `notifyItemChanged` updates the screen.
     */
    private val items = mutableListOf<Any>()

    override fun initView() {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.UPLOAD_PAGE_VIEW,
            TrackField.SHOW to "upload_page_view",
            TrackField.ID to offerTaskId,
            TrackField.STEP to stepIndex
        )
        binding.ivBack.setOnClickListener {
            handleBackClick(it)
        }
        // Any emitted value is treated as success: it shows a toast, asks listeners to refresh
        // offer details, and closes the page.
        viewModel.uploadResult.observe(this) {
            ToastUtils.showToast(this, "upload success")
            EventBus.getDefault().post(RefreshOfferDetailEvent())
            finish()
        }
    }

    /**
     * 提交图片
     */
    private fun submitUpload() {
        // This is logged before validation, so submits that are later rejected are still recorded.
        EventUtils.instance.trackEvent(
            AnalyticsEvent.UPLOAD_PAGE_ACTION,
            TrackField.ID to offerTaskId,
            TrackField.ACTION to "click_submit"
        )
        binding.recycler.models ?: return
        val uris = mutableListOf<File>()
        // Only `ImageBean` rows that have a picked image contribute a file.
        binding.recycler.models!!.forEach {
            when (it) {
                is ImageBean -> {
                    it.imageData?.let {
                        // A compressed image's `availablePath` is used as a plain file path.
                        // Otherwise it is parsed as a URI and converted to a `File`. Files that do
                        // not exist are skipped in both cases.
                        if (it.isCompressed) {
                            val file = File(it.availablePath)
                            if (file.exists()) {
                                uris.add(file)
                            }
                        } else {
                            val file = UriUtils.uri2File(Uri.parse(it.availablePath))
                            if (file.exists()) {
                                uris.add(file)
                            }
                        }
                    }
                }
            }
        }
        // At least `maxSelectNum` files are required. With 3 required and 2 picked, a toast
        // appears and nothing is sent. Since `maxSelectNum` defaults to 0, any count, even none,
        // passes when the key is absent.
        if (uris.size < maxSelectNum) {
            ToastUtils.showToast(this, getString(R.string.update_doc_tips, maxSelectNum))
            return
        }
        // A second event records how many files are actually sent.
        EventUtils.instance.trackEvent(
            AnalyticsEvent.UPLOAD_PAGE_ACTION,
            TrackField.ID to offerTaskId,
            TrackField.ACTION to "upload_${uris.size}"
        )
        viewModel.completePicTask(uris, stepId, offerTaskId)
    }

    /**
     * Minimum number of files the submit check requires.
     */
    private var maxSelectNum: Int by bundle(0, "upload_image_size")

    private fun handleBackClick(view: View) {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.UPLOAD_PAGE_ACTION,
            TrackField.ID to offerTaskId,
            TrackField.ACTION to "click_back"
        )
        finish()
    }

    /**
     * Paths to prefill in read-only mode. Defaults to the empty `imageUrls` list.
     */
    private var pendingImageUrl: List<String> by bundle<List<String>>(imageUrls, "upload_image_urls")

    /**
     * The value 3 switches every read-only branch in this class.
     */
    private var stepStatus: Int by bundle(0, "upload_status")

    private var stepId: Int by bundle(0, "upload_step")

    private var offerTaskId: Int by bundle(0, "upload_task_id")

    private var stepIndex: Int by bundle(0, "step_index")

    private var offerType: Int by bundle(0, "offer_type")

    private var offerPackageName: String by bundle("", "package_name")

    /**
     * These let other code run the same submit path and read the bundle values. Unlike the submit
     * button, `submitFromActivity` does not check `stepStatus` first.
     */
    fun submitFromActivity() = submitUpload()
    fun getActivityOfferTaskId() = offerTaskId
    fun getActivityStepId() = stepId
    fun getActivityStepStatus() = stepStatus
}
