/*
 * Shows the user's in-progress tasks as a paged, pull-to-refresh list, next to a daily sign-in
 * strip and buttons that open game and web screens. initData connects LiveData from a
 * fragment-scoped view model and an activity-shared view model to the views. initView registers
 * for EventBus and sets up both recycler adapters, and loadData requests the sign-in list and a
 * task page. EventBus messages from elsewhere either remove one task row by id or reload the task
 * list. The four animated views play in onResume and pause in onPause.
 */
package app.inprogress

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.agent.coroutine.InProgressViewModel
import app.agent.coroutine.MainViewModel
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.base.BaseBindingFragment
import app.binding2.FragmentInProgressBinding
import app.log.Logger
import app.util.AssetUtils
import app.util.EventUtils
import app.util.MMKVUtils
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.R
import com.ixrenix.dash.model.SignBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.CompleteTaskEvent
import com.ixrenix.dash.model.event.CompleteTaskPBEvent
import com.ixrenix.dash.model.event.DeleteTaskEvent
import com.ixrenix.dash.model.event.InProgressCountDownEvent
import com.ixrenix.dash.model.event.ReceiveTaskEvent
import com.ixrenix.dash.ui.game.FissionActivity
import com.ixrenix.dash.ui.game.SlotsActivity
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InProgressFragment : BaseBindingFragment<FragmentInProgressBinding>(R.layout.fragment_in_progress), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return InProgressFragment()
        }
    }

    /**
     * Scoped to this fragment, so its task and sign-in data live as long as the fragment;
     * taskViewModel is shared with the host activity, so hasLottery reflects activity-wide state.
     */
    val viewModel: InProgressViewModel by viewModels()
    val taskViewModel: MainViewModel by activityViewModels()

    override fun initData() {
        // Pull-to-refresh and load-more both pass the layout's tracked page index; the result
        // arrives through the getTaskPage observer below rather than as a return value.
        binding.refreshLayout.onRefresh {
            viewModel.loadInProgressTask(binding.refreshLayout.index)
        }
        viewModel.getTaskPage().observe(this) {
            // Called before the paginator check so the refresh indicator stops on every emission;
            // when paginator is null nothing else changes on screen.
            binding.refreshLayout.finishRefresh()
            it.paginator?.let { p ->
                if (p.total == 0) binding.refreshLayout.showEmpty()
                else binding.refreshLayout.addData(it.list, hasMore =  { p.more })
            }
        }

        viewModel.getSignList().observe(this) {
            binding.recyclerSign.models = it
            // The button is enabled when any entry has state 1; for example states [2, 1, 0]
            // enable it, while [2, 0, 0] or an empty list disable it.
            var isIn = false
            it.forEach { bean ->
                if (bean.state == 1) {
                    isIn = true
                }
            }
            binding.btnCheckIn.setEnabled(isIn)
        }

        taskViewModel.hasLottery.observe(this) {
            binding.spinDot.isVisible = it
        }
    }

    override fun initView() {
        // Registration here is paired with unregistering in onDetach; the @Subscribe handlers
        // below touch binding, so they rely on the views still existing.
        EventBus.getDefault().register(this)
        binding.btnCheckIn.setOnClickListener(this)
        binding.btnSlots.setOnClickListener(this)
        binding.tvSpin.setOnClickListener(this)
        binding.btnPdd.setOnClickListener(this)
        binding.btnAppLucky.setOnClickListener(this)
        // This is the layout that showEmpty displays when a page reports a total of 0.
        binding.refreshLayout.emptyLayout = R.layout.layout_state_empty
        initAnim()
        binding.recyclerSign.setup {
            addType<SignBean>(R.layout.item_sign)
            onBind(SignItemBinder(this@InProgressFragment))
            onClick(R.id.itemSign, SignClickHandler(this@InProgressFragment, this))
        }
        binding.rv.linear().setup {
            addType<TaskBean>(R.layout.item_progress_new)
            onBind(TaskItemBinder(this@InProgressFragment))
            onClick(R.id.item_view, TaskClickHandler(this@InProgressFragment))
        }
    }

    override fun loadData() {
        // Clears the no-more-data state left by an earlier last page, so load-more works again
        // after this reload.
        binding.refreshLayout.resetNoMoreData()
        viewModel.loadSignInfo()
        viewModel.loadInProgressTask(binding.refreshLayout.index)
    }

    override fun createBinding(view: View): FragmentInProgressBinding {
        return FragmentInProgressBinding.bind(view)
    }

    /**
     * Assigns each of the four animation views its asset and a repeat count of -1; playback starts
     * and stops in onResume and onPause.
     */
    fun initAnim() {
        binding.pagViewSlotsContent.setPath(AssetUtils.getMeSlotsPagUri())
        binding.pagViewSlotsContent.setRepeatCount(-1)
        binding.pagViewSpineContent.setPath(AssetUtils.getMeSpinPagUri())
        binding.pagViewSpineContent.setRepeatCount(-1)
        binding.pagViewAppLucky.setPath(AssetUtils.getMeAppLuckyPagUri())
        binding.pagViewAppLucky.setRepeatCount(-1)
        binding.ivCashWin.setPath(AssetUtils.getPgWinCashPagUri())
        binding.ivCashWin.setRepeatCount(-1)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.btnAppLucky -> {
                    EventUtils.trackEvent(AnalyticsEvent.ACTIVITY_TAB_ACTION, TrackField.ACTION to "click_applucky")
                    // In review mode the host MainActivity switches to tab 3 instead of opening
                    // the web page; the cast assumes this fragment is hosted by MainActivity.
                    if (MMKVUtils.isInReview) {
                        (requireActivity() as MainActivity).switchTab(3)
                    } else {
                        openActivity<WebActivity>("url" to MMKVUtils.appLuckyUrl, "sourcePage" to "applucky_page")
                    }
                }
                R.id.btnCheckIn -> {
                    // Uses the last list the observer received; before any sign-in data has loaded
                    // the click does nothing.
                    val value = viewModel.getSignList().value
                    if (value != null) {
                        // only the first sign-in entry that is ready is claimed
                        for (bean in value) {
                            if (bean.state == 1) {
                                EventUtils.trackEvent(AnalyticsEvent.ACTIVITY_TAB_ACTION, TrackField.ACTION to "click_checkin_" + bean.day)
                                // checkIn runs in a network scope tied to this fragment's
                                // lifecycle, so the request is cancelled if the fragment is
                                // destroyed first.
                                scopeNetLife {
                                    viewModel.checkIn(bean)
                                }
                                break
                            }
                        }
                    }
                }
                R.id.btnPdd -> {
                    EventUtils.trackEvent(AnalyticsEvent.ACTIVITY_TAB_ACTION, TrackField.ACTION to "click_pdd")
                    openActivity<FissionActivity>("source" to "tab_activity")
                }
                R.id.btnSlots -> {
                    openActivity<SlotsActivity>()
                    EventUtils.trackEvent(AnalyticsEvent.SLOT_PAGE_VIEW, TrackField.SHOW to "slots", TrackField.SOURCE to "tab_activity")
                    EventUtils.trackEvent(AnalyticsEvent.ACTIVITY_TAB_ACTION, TrackField.ACTION to "click_slot")
                }
                R.id.tvSpin -> {
                    EventUtils.trackEvent(AnalyticsEvent.LOTTERY_PAGE_VIEW, TrackField.SHOW to "lottery", TrackField.SOURCE to "tab_activity")
                    EventUtils.trackEvent(AnalyticsEvent.ACTIVITY_TAB_ACTION, TrackField.ACTION to "click_lottery")
                    openActivity<WheelGameActivity>()
                }
                else -> {}
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeleteTaskEvent) {
        Logger.d("\u5220\u9664\u5217\u8868\u7684offer\u6570\u636e")
        // Counts positions across every adapter item, TaskBeans or not, so notifyItemRemoved gets
        // the row's real index; for example, with ids [5, 7] and event id 7, index 1 is removed.
        // Only the first match is removed, and an unmatched id leaves the list unchanged.
        val iterator = binding.rv.bindingAdapter.mutable.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is TaskBean && event.id == item.id) {
                iterator.remove()
                binding.rv.bindingAdapter.notifyItemRemoved(index)
                return
            }
            index++
        }
    }

    override fun onPause() {
        super.onPause()
        binding.pagViewAppLucky.pause()
        binding.pagViewSlotsContent.pause()
        binding.pagViewSpineContent.pause()
        binding.ivCashWin.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.pagViewAppLucky.play()
        binding.pagViewSpineContent.play()
        binding.pagViewSlotsContent.play()
        binding.ivCashWin.play()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InProgressCountDownEvent) {
        Logger.d("\u5220\u9664\u5217\u8868\u7684offer\u6570\u636e")
        val iterator = binding.rv.bindingAdapter.mutable.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is TaskBean && event.id == item.id) {
                iterator.remove()
                binding.rv.bindingAdapter.notifyItemRemoved(index)
                return
            }
            index++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CompleteTaskPBEvent) {
        // refresh starts the onRefresh callback set in initData, which reloads the task list
        // through loadInProgressTask.
        binding.refreshLayout.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CompleteTaskEvent) {
        // Completing a task reloads the whole list instead of editing one row, so the task's
        // server state is shown.
        Logger.d("\u5b8c\u6210\u4efb\u52a1\u2014\u2014\u9886\u53d6\u7684\u4efb\u52a1\u5217\u8868")
        binding.refreshLayout.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReceiveTaskEvent) {
        // A newly received task is picked up by reloading the list rather than inserting a row
        // locally.
        binding.refreshLayout.refresh()
    }
}
