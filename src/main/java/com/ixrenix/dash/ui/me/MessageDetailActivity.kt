package com.ixrenix.dash.ui.me

import androidx.core.view.isVisible
import app.binding2.ActivityMessageDetailBinding
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.event.RefreshMessageCountEvent
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import org.greenrobot.eventbus.EventBus

/**
 * Every field comes from Intent extras, and nothing is reloaded, so initData stays empty.
 */
class MessageDetailActivity :
    BaseActivity<ActivityMessageDetailBinding>() {

    // Intent extras keyed by the property names
    private var taskIdDD by bundle(0)
    private var messageId by bundle(0)
    private var messageType by bundle("")
    private var messageTitle by bundle("")
    private var messageDes by bundle("")
    private var hasRead by bundle(false)

    override fun createBinding() = ActivityMessageDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The jump button shows only for a failed image review; other types have no follow-up
        // screen.
        binding.btnGo.isVisible = messageType == "image_review_failed"
        binding.btnGo.setOnClickListener {
            openActivity<OfferDetailActivity>(
                "task_id" to taskIdDD,
                "sourcePage" to "message_page",
                "sourceType" to messageType
            )
        }
        binding.tvTitle.text = messageTitle
        binding.tvDes.text = messageDes

        // Mark the message as read, then refresh the unread count
        if (!hasRead){
            // scopeNetLife ties the request to this activity's lifecycle, so leaving the screen
            // cancels it and the count refresh is skipped.
            scopeNetLife {
                Get<Boolean>("station/message/read") {
                    param("id", messageId)
                }.await()
                (EventBus.getDefault()).post(RefreshMessageCountEvent())

            }
        }
    }

    override fun initData() {
    }
}
