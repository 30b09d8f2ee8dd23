/*
 * Home task tab. Observers set up in initData fill in the balance, money, unread dot, banner
 * carousel and a tabbed pager of task lists by category. The data comes from fetches started in
 * loadData. rankingViewModel belongs to this fragment, while offerViewModel is shared with the
 * host activity, so its point, unread and config data can be shared across screens. The
 * notification marquee scrolls only between onResume and onPause.
 */
package offer

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.agent.coroutine.MainViewModel
import app.agent.coroutine.RankingViewModel
import app.base.BaseBindingFragment
import app.binding2.RankingFragmentBinding
import app.binding2.TabOfferBinding
import app.analytics.AppConfig
import app.util.MoneyFormat
import app.util.TaskUrlHandler
import com.bumptech.glide.Glide
import com.drake.serialize.intent.openActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrenix.dash.R
import com.ixrenix.dash.model.BannerBean
import com.ixrenix.dash.ui.me.MessageActivity
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import marquee.MarqueeAdapter
import ui.offer.TaskListFragment

/**
 * 首页任务tab：顶部金币、提现和未读消息，轮播图，下面按任务分类分页
 */
class OfferListFragment : BaseBindingFragment<RankingFragmentBinding>(R.layout.richer_fragment_ranking_new) {

    /**
     * Scoped to this fragment, so banners and categories are fetched again for each new instance.
     */
    private val rankingViewModel: RankingViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens using it see the same point and unread data.
     */
    private val offerViewModel: MainViewModel by activityViewModels()

    override fun createBinding(view: View): RankingFragmentBinding {
        return RankingFragmentBinding.bind(view)
    }

    override fun initView() {
        binding.withdrawButton.setOnClickListener { openActivity<WithdrawActivitT>() }
        binding.messageIcon.setOnClickListener { openActivity<MessageActivity>("source" to "home_page") }
        // Shows whatever notification messages the config holds now; configLoaded replaces them
        // once the config arrives.
        showMessages()
    }

    /** 跑马灯：配置里的通知消息，轮流滚动 */
    private fun showMessages() {
        // No times list is passed, so each row hides its time label.
        binding.messageMarquee.setAdapter(MarqueeAdapter(3, AppConfig.notificationMessage))
        binding.messageMarquee.startScroll()
    }

    override fun onResume() {
        super.onResume()
        // Scrolling runs only while the fragment is resumed, and onPause stops it.
        binding.messageMarquee.startScroll()
    }

    override fun onPause() {
        super.onPause()
        binding.messageMarquee.stopScroll()
    }

    override fun initData() {
        // 配置到了（首次启动时在页面之后）再换上它的消息
        offerViewModel.configLoaded.observe(viewLifecycleOwner) { showMessages() }
        // 轮播图，点击的链接交给 TaskUrlHandler 打开
        rankingViewModel.banners.observe(viewLifecycleOwner) { list ->
            binding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(list) {
                override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
                    Glide.with(holder.imageView).load(data.banner).into(holder.imageView)
                }
            }).setOnBannerListener { data, _ -> TaskUrlHandler.openUrl(requireActivity(), (data as BannerBean).trackingLink) }
        }
        // 每个分类一页任务列表，第一个是全部任务
        rankingViewModel.categories.observe(viewLifecycleOwner) { list ->
            binding.rankViewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = list.size
                override fun createFragment(position: Int): Fragment =
                    TaskListFragment.newInstance(list[position].id, list[position].name)
            }
            // A new mediator is attached on each emission, after the adapter is set, so tab count
            // and titles follow the current list.
            TabLayoutMediator(binding.rankTabLayout, binding.rankViewPager) { tab, position ->
                tab.setCustomView(R.layout.tab_offer)
                // The custom view set on the line above is what gets bound here, which is why it
                // cannot be null.
                TabOfferBinding.bind(tab.customView!!).tabName.text = list[position].name
            }.attach()
        }
        offerViewModel.point.observe(viewLifecycleOwner) {
            // The balance is converted to a string, then formatted for display; money is shown as
            // received.
            binding.coinsNumberText.text = MoneyFormat.formatNumber(it.balance.toString())
            binding.moneyText.text = it.money
        }
        offerViewModel.hasUnread.observe(viewLifecycleOwner) {
            binding.messageDot.isVisible = it
        }
    }

    /**
     * These only start the requests; the results reach the screen through the observers in
     * initData.
     */
    override fun loadData() {
        rankingViewModel.fetchBannerData()
        rankingViewModel.fetchTaskCategory()
        offerViewModel.loadPointInfo()
        offerViewModel.loadUnreadMessage()
    }

    companion object {
        @JvmStatic
        fun newInstance(): OfferListFragment {
            return OfferListFragment()
        }
    }
}
