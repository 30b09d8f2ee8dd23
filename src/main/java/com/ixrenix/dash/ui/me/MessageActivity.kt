/*
 * Shows the server's paged message list and records analytics for the page view and for taps.
 * initData hooks the refresh layout so that each refresh or load-more fetches one page and appends
 * it. initView binds each MessageBean into a row. Tapping a row opens the message detail and marks
 * the row read locally. The process button opens the offer detail for the message's task.
 */
package com.ixrenix.dash.ui.me

import androidx.core.view.isVisible
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.ItemMessageBinding
import app.binding2.MessageActivityBinding
import app.util.EventUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.MessageBean
import com.ixrenix.dash.model.PageListBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity

class MessageActivity : BaseActivity<MessageActivityBinding>() {
    /**
     * Read from the launching intent's extras under "source", falling back to an empty string; it
     * is only sent as the analytics source of the page view.
     */
    var source: String by bundle("", "source")

    override fun createBinding() = MessageActivityBinding.inflate(layoutInflater)
    override fun initData() {
        EventUtils.trackEvent(
            AnalyticsEvent.MESSAGE_PAGE_VIEW,
            TrackField.SOURCE to source,
            TrackField.SHOW to  "message_page"
        )
        // The first page loads as the screen opens, with the refresh spinner showing.
        binding.pageRefreshLayout.onRefresh {
            scope {
                val result = Get<PageListBean<MessageBean>>("station/message/page") {
                    // Paging params go in the query; the page index from the
                    // refresh layout drives paging.
                    param("page", binding.pageRefreshLayout.index)
                    param("size", 20)
                }.await()
                // The lambda's result tells the refresh layout whether another page exists, so
                // load-more stops once paginator.more is false.
                addData(result.list) { result.paginator.more }
            }
        }.autoRefresh()
    }

    override fun initView() {
        binding.backButton.setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.MESSAGE_PAGE_ACTION,
                TrackField.ACTION to "click_back"
            )
            finish()
        }
        binding.messageRecycler.linear().setup {
            addType<MessageBean>(R.layout.item_message)
            onBind {
                val messageBean = getModel<MessageBean>()
                val itemBinding = getBinding<ItemMessageBinding>()
                itemBinding.tvTitle.text = messageBean.messageTitle
                itemBinding.tvDes.text = messageBean.messageBody
                // Only messages tied to a task get the button: a taskId of 0 or below hides it.
                itemBinding.btnProcess.isVisible = messageBean.taskId > 0
                // The unread dot shows while readStatus is false and hides once the row is rebound
                // as read.
                itemBinding.messageDot.isVisible = !messageBean.readStatus
            }

            R.id.btnProcess.onClick {
                val messageBean = getModel<MessageBean>()
                EventUtils.trackEvent(
                    AnalyticsEvent.MESSAGE_PAGE_ACTION,
                    TrackField.ACTION to "click_process_id_${messageBean.taskId}"
                )
                this@MessageActivity.openActivity<OfferDetailActivity>(
                    "task_id" to messageBean.taskId,
                    "sourcePage" to "message_page",
                    "sourceType" to messageBean.messageType
                )
            }
            R.id.itemBody.onClick {
                val messageBean = getModel<MessageBean>()
                EventUtils.trackEvent(
                    AnalyticsEvent.MESSAGE_PAGE_ACTION,
                    TrackField.ACTION to "click_info_${messageBean.messageTitle}"
                )
                this@MessageActivity.openActivity<MessageDetailActivity>(
                    "taskIdDD" to messageBean.taskId,
                    "messageId" to messageBean.id,
                    "messageType" to messageBean.messageType,
                    "messageTitle" to messageBean.messageTitle,
                    "messageDes" to messageBean.messageBody,
                    "hasRead" to messageBean.readStatus,
                )
                // "hasRead" above was built before this line, so the detail screen gets the status
                // as it was before the tap. The flag changes only in local memory; no request is
                // sent here.
                messageBean.readStatus = true
                // Rebinding the row at its current position reruns onBind, which hides the unread
                // dot.
                this@setup.notifyItemChanged(layoutPosition)
            }
        }
    }

}
