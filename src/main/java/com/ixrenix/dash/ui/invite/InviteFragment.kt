package com.ixrenix.dash.ui.invite

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.agent.coroutine.InviteViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.binding2.FragmentInviteTBinding
import app.binding2.ItemRankBinding
import app.binding2.ItemRankRecordBinding
import app.log.Logger
import app.util.AppUtils
import app.util.EventUtils
import app.util.MMKVUtils
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.model.FakeInviteBean
import com.ixrenix.dash.model.InviteMember
import com.ixrenix.dash.model.event.InviteSuccessEvent
import com.ixrenix.dash.ui.game.ApplyAgentActivity
import com.ixrenix.dash.ui.game.FissionActivity
import com.ixrenix.dash.ui.pop.InviteRulesPop
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.serialize.intent.openActivity
import com.google.gson.reflect.TypeToken
import marquee.MarqueeAdapter
import ext.copyToClipboard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.libpag.PAGView
import toast.ToastUtils2
import app.base.BaseBindingFragment
import java.util.Random

class InviteFragment :
    BaseBindingFragment<FragmentInviteTBinding>(R.layout.fragment_invite_t) {

    private val viewModel by viewModels<InviteViewModel>()
    private var isRankingSelected = true

    private var rulesPop: InviteRulesPop? = null
    private var loadingDialog: LoadingDialog? = null

    private var pagView: PAGView? = null

    override fun initData() {

        setupMarquee()

        observeInvite()
    }

    override fun loadData() {

        binding.recyclerLayout.autoRefresh()

        viewModel.loadInviteConfig()

        val pagView = PAGView(requireContext())
        binding.guideInviteView.removeAllViews()
        binding.guideInviteView.addView(pagView)
        pagView.setRepeatCount(0)
        pagView.setPath("assets://finger.pag")
        pagView.play()

        this.pagView = pagView

    }

    override fun createBinding(view: View) = FragmentInviteTBinding.bind(view)

    override fun initView() {

        EventBus.getDefault().register(this)

        binding.tabRanking.isSelected = isRankingSelected
        binding.tabRecord.isSelected = !isRankingSelected
        binding.layoutRanking.visibility = View.VISIBLE
        binding.layoutRecord.visibility = View.INVISIBLE

        binding.tvRules.setOnClickListener { onRulesClick(it) }
        binding.tabRanking.setOnClickListener { onRankingClick(it) }
        binding.tabRecord.setOnClickListener { onRecordClick(it) }
        binding.btnInvite.setOnClickListener { onInviteClick(it) }

        binding.recyclerRecord.setup {

            addType<InviteMember>(R.layout.item_rank_record)

            onBind {
                val member = getModel<InviteMember>()
                val item = getBinding<ItemRankRecordBinding>()
                item.tvIndex.text = "${modelPosition + 1}"
                item.tvId.text = member.inviteeName
                item.tvCash.text = "${member.point}"
            }
        }

        binding.recyclerRank.setup {

            addType<FakeInviteBean>(R.layout.item_rank)

            onBind {
                // 前三名在上面的卡片里，列表从第四名开始
                val bean = getModel<FakeInviteBean>()
                val item = getBinding<ItemRankBinding>()
                item.indexText.text = "${modelPosition + 4}"
                item.idText.text = getString(R.string.id, bean.id)
                item.peopleText.text = "${bean.friends}"
                if (MMKVUtils.isInReview) {
                    item.cashIcon.setImageResource(R.drawable.icon_coins4)
                    item.cashText.text = "${bean.cash}"
                } else {
                    item.cashText.text = getString(R.string.amount_price, "${bean.cash}")
                }
            }
        }

        binding.btnCopy.setOnClickListener { onCopyCodeClick(it) }
        binding.tvPdd.setOnClickListener { onPddGoClick(it) }

        binding.tvApplyAgent.setOnClickListener { onApplyAgentClick(it) }

        binding.recyclerLayout.onRefresh {
            // 刷新数据
            viewModel.loadInviteConfig()
        }

        if (MMKVUtils.isInReview) {
            binding.ivCash1.setImageResource(R.drawable.icon_coins4)
            binding.ivCash2.setImageResource(R.drawable.icon_coins4)
            binding.ivCash3.setImageResource(R.drawable.icon_coins4)

            binding.tvApplyAgent.visibility = View.GONE
            binding.tvPdd.visibility = View.GONE
        }
    }

    private fun setupMarquee() {
        val adapter = MarqueeAdapter(4, generateFakeRecords())
        binding.mqvMessage.setAdapter(adapter)
        binding.mqvMessage.startScroll()

    }

    private fun generateFakeRecords(): List<String> {
        val result = mutableListOf<String>()

        repeat(6) {
            val id = Random().nextInt(90) + 10 // 10-99
            val id2 = Random().nextInt(10)
            val friends = (Random().nextInt(5) + 5) // 5-9
            result += getString(
                R.string.invited_friends_got_reward,
                "ID:$id****$id2",
                "$friends",
                "${friends * 0.5f}"
            )
        }

        return result
    }

    private fun observeInvite() {
        viewModel.inviteConfig.observe(this) {

            binding.recyclerLayout.finishRefresh()

            val size = it.invitationList?.size ?: 0
            if (size == 0) {
                binding.layoutRecord.showEmpty()
            } else {
                binding.layoutRecord.showContent()
            }

            binding.tvInviteNo.text = "$size"
            binding.tvIncome.text = "${it.getInvitedPoints()}"
            MMKVUtils.inviteCode = it.invitationCode
            binding.tvInviteCode.text = it.invitationCode
            val data = mutableListOf<FakeInviteBean>()


            val s = AppUtils.readAssetText(APP.context, "invite_data.json")
            val jsonObj = JSONObject(s)
            val country = when (AppConfig.countryCode) {
                "BR", "br" -> "br"
                "IN", "in" -> "ind"
                "ID", "id" -> "id"
                "RU", "ru" -> "ru"
                else -> "en"
            }
            val type = object : TypeToken<List<FakeInviteBean>>() {}.type
            var fakeBeans = APP.gson.fromJson<MutableList<FakeInviteBean>>(jsonObj.getString(country), type)
            if (MMKVUtils.isInReview){
                fakeBeans = APP.gson.fromJson<MutableList<FakeInviteBean>>(jsonObj.getString("id"), type)
            }

            binding.tvUserId1.text = getString(R.string.id, fakeBeans[0].id)
            binding.tvInvitePeople1.text = "${fakeBeans[0].friends}"
            if (MMKVUtils.isInReview) {
                binding.tvInviteCash1.text = "${fakeBeans[0].cash}"
            } else {
                binding.tvInviteCash1.text = getString(R.string.amount_price, "${fakeBeans[0].cash}")
            }

            binding.tvUserId2.text = getString(R.string.id, fakeBeans[1].id)
            binding.tvInvitePeople2.text = "${fakeBeans[1].friends}"
            if (MMKVUtils.isInReview) {
                binding.tvInviteCash2.text = "${fakeBeans[1].cash}"
            } else {
                binding.tvInviteCash2.text = getString(R.string.amount_price, "${fakeBeans[1].cash}")
            }

            binding.tvUserId3.text = getString(R.string.id, fakeBeans[2].id)
            binding.tvInvitePeople3.text = "${fakeBeans[2].friends}"
            if (MMKVUtils.isInReview) {
                binding.tvInviteCash3.text = "${fakeBeans[2].cash}"
            } else {
                binding.tvInviteCash3.text = getString(R.string.amount_price, "${fakeBeans[2].cash}")
            }

            try {
                val invitedFriends = binding.tvIncome.text.toString()
                fakeBeans.add(3, FakeInviteBean(id = MMKVUtils.userId, friends = size, cash = (invitedFriends.toFloat() / AppConfig.exchangeRate.toFloat()).toInt()))
            } catch (e: Exception) {

            }

            
            binding.recyclerRank.bindingAdapter.models = mutableListOf<FakeInviteBean>().apply {
                fakeBeans.forEachIndexed { index, item ->
                    if (index > 2) add(item)
                }
            }

            binding.recyclerRecord.bindingAdapter.models = it.invitationList
        }
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showPopupWindow()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss(false)
    }

    private fun onRankingClick(view: View) {


        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_ranking"
        )
        isRankingSelected = true
        binding.tabRanking.isSelected = isRankingSelected
        binding.tabRecord.isSelected = !isRankingSelected
        binding.layoutRanking.visibility = View.VISIBLE
        binding.layoutRecord.visibility = View.INVISIBLE
    }

    private fun onRecordClick(view: View) {

        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_record"
        )
        isRankingSelected = false
        binding.tabRanking.isSelected = isRankingSelected
        binding.tabRecord.isSelected = !isRankingSelected
        binding.layoutRanking.visibility = View.INVISIBLE
        binding.layoutRecord.visibility = View.VISIBLE
    }

    private fun onRulesClick(view: View) {

        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_rules"
        )
        if (rulesPop == null) {
            rulesPop = InviteRulesPop(view.context)
        }
        rulesPop?.showPopupWindow()
    }

    private fun onInviteClick(view: View) {


        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_invite"
        )
        showLoadingDialog()

        AppUtils.shareInviteLink(view.context,
            0,
            loadingDialog
        )
    }

    private fun onCopyCodeClick(view: View) {

        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_copy_code"
        )
        val inviteCode = binding.tvInviteCode.text.toString()

        inviteCode.copyToClipboard(view.context)

        ToastUtils2.show(getString(R.string.success))
    }

    private fun onPddGoClick(view: View) {


        if (MMKVUtils.isInReview) return

        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_pdd_go"
        )

        openActivity<FissionActivity>(
            "source" to "tab_invite"
        )
    }

    private fun onApplyAgentClick(view: View) {
        if (MMKVUtils.isInReview) return
        EventUtils.trackEvent(
            AnalyticsEvent.INVITE_TAB_ACTION,
            TrackField.ACTION to "click_agent_go"
        )
        openActivity<ApplyAgentActivity>()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InviteSuccessEvent) {

        Logger.log("刷新邀请信息")

        Handler(Looper.getMainLooper()).postDelayed({

            refreshRecords()
        }, 1000)
    }

    private fun refreshRecords() {

        binding.recyclerLayout.onRefresh {
            // 刷新数据
            viewModel.loadInviteConfig()
        }.refresh()
    }

    override fun onPause() {
        super.onPause()
        pagView?.stop()

        binding.mqvMessage.stopScroll()

    }

    override fun onResume() {
        super.onResume()
        pagView?.play()

        binding.mqvMessage.startScroll()

    }

    companion object {

        @JvmStatic
        fun newInstance(): Fragment = InviteFragment()
    }
}
