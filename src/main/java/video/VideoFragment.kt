/*
 * Builds the video tab: a header with the coins each way of earning pays and the user's current
 * balance, then one tab and one pager page per video category. Categories come from VideoViewModel
 * through LiveData after initData asks for them, and each emission rebuilds the pager adapter and
 * the tab mediator. Balance changes arrive as UpdatePointEvent over EventBus, subscribed from
 * initData until onDestroyView. Both the stored starting value and later events go through
 * showPoint.
 */
package video

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseBindingFragment
import app.binding2.FragmentVideoBinding
import app.binding2.TabCategoryVideoBinding
import app.util.MMKVUtils
import app.util.MoneyFormat
import com.drake.serialize.intent.openActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.model.FeatureVideoTabRewardPointsConfigBean
import com.ixrenix.dash.model.PointBean
import com.ixrenix.dash.model.event.ChangeMainPageEvent
import com.ixrenix.dash.model.event.UpdatePointEvent
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import video.viewmodel.VideoViewModel

/**
 * 视频Tab：金币头部、视频分类Tab，每个分类一页视频列表
 */
class VideoFragment : BaseBindingFragment<FragmentVideoBinding>(R.layout.fragment_video) {
    /**
     * This instance is scoped to this fragment, so each VideoListFragment page, which calls
     * viewModels itself, holds a separate VideoViewModel.
     */
    private val viewModel by viewModels<VideoViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = VideoFragment()
    }

    override fun createBinding(view: View): FragmentVideoBinding = FragmentVideoBinding.bind(view)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The coins each way of earning pays, from the remote config (or its stored default)
        val config = APP.gson.fromJson(
            MMKVUtils.featureVideoTabRewardPointsConfig,
            FeatureVideoTabRewardPointsConfigBean::class.java
        )
        // Each label is the config number behind a plus sign, so an ad value of 100 shows +100.
        binding.tvGoldCoins.text = "+${config.ad}"
        binding.tvInviteCoins.text = "+${config.invite}"
        binding.tvGameCoins.text = "+${config.game}"
        binding.tvAppLuckyCoins.text = "+${config.appLucky}"
        // The last stored points are shown at once; later changes come through onMessageEvent.
        showPoint(MMKVUtils.userAllCoinsInfo)
        binding.btnWithdraw.setOnClickListener { openActivity<WithdrawActivitT>() }
        binding.btnInvite.setOnClickListener { EventBus.getDefault().post(ChangeMainPageEvent(3)) }

        // One page per category; the tab shows the category name
        viewModel.categoryListData.observe(viewLifecycleOwner) { categories ->
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = categories.size
                // A category id that is not a number loads list id 0: "12" gives 12, but "abc"
                // gives 0.
                override fun createFragment(position: Int) =
                    VideoListFragment.newInstance(categories[position].id.toLongOrNull() ?: 0)
            }
            // The mediator is attached after the adapter is set, since attach needs the pager to
            // have an adapter. A new mediator is attached on every emission.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val tabBinding = TabCategoryVideoBinding.inflate(layoutInflater)
                tabBinding.tabName.text = categories[position].name
                tab.customView = tabBinding.root
            }.attach()
        }
    }

    override fun initData() {
        // Registration must happen before an UpdatePointEvent is posted for that event to be
        // received. onDestroyView removes it, so no event reaches showPoint's binding after the
        // view is gone.
        EventBus.getDefault().register(this)
        viewModel.fetchVideoCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN is used because showPoint writes to views. An event with a null point changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdatePointEvent) {
        event.point?.let { showPoint(it) }
    }

    private fun showPoint(point: PointBean) {
        // The balance is turned into its string form before formatNumber. The money text is the
        // currency followed by the passThrough result.
        binding.tvCoinsNumber.text = MoneyFormat.formatNumber(point.balance.toString())
        binding.tvMoney.text = point.currency + MoneyFormat.passThrough(point.money)
    }
}
