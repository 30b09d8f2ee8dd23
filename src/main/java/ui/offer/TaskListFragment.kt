/*
 * Shows one category's tasks in a refreshable list and keeps that list in step with task events.
 * The category id and name come from the arguments set by the companion's newInstance. lazyLoad
 * and pull-to-refresh ask the fragment-scoped TaskListViewModel for page 1, and its taskPage
 * LiveData replaces the list models when a result arrives. Rows bind TaskBean fields to the row
 * layout, and a footer with update-time tips is added only where AppConfig does not report a
 * supported country. The fragment stays registered with EventBus from attach to detach, and
 * received, completed or deleted task events remove the matching row from the live list.
 */
package ui.offer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.agent.coroutine.MainViewModel
import app.agent.coroutine.TaskListViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.base.BaseBindingFragment
import app.binding2.FragmentTaskBinding
import app.binding2.RankingFooterBinding as RicherRankingFooterHolderBinding
import app.binding2.RicherRankingHolderBinding
import app.log.Logger
import app.util.EventUtils
import app.util.TaskUrlHandler
import com.ixrenix.dash.R
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.CompleteTaskEvent
import com.ixrenix.dash.model.event.DeleteTaskEvent
import com.ixrenix.dash.model.event.ReceiveTaskEvent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.openActivity
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class TaskListFragment : BaseBindingFragment<FragmentTaskBinding>(R.layout.fragment_task) {

    /**
     * Scoped to this fragment, so each instance keeps its own task page, while offerViewModel is
     * shared with the host activity and its other fragments.
     */
    val taskViewModel: TaskListViewModel by viewModels()
    private val offerViewModel: MainViewModel by activityViewModels()
    /**
     * Read on first use. arguments!! throws if the fragment was created without arguments, and a
     * missing "cId" key gives null, which the later cId!! calls reject, so instances must come
     * from newInstance.
     */
    private val cId by lazy {
        arguments!!.getString("cId")
    }
    private val categoryName by lazy {
        arguments!!.getString("categoryName")
    }

    override fun initView() {
        binding.taskRecycler.linear().setup {
            addType<TaskBean>(R.layout.richer_ranking_holder)
            // The footer type is registered under the same AppConfig check that adds the footer at
            // the end of initView, so the footer layout is known to the adapter exactly when a
            // footer item can exist.
            if (!AppConfig.isSupportedCountry()) {
                addType<FooterItem>(R.layout.richer_ranking_footer_holder)
            }
            onBind {
                when (itemViewType) {
                    R.layout.richer_ranking_footer_holder -> {
                        val tips = getString(R.string.task_list_update_time_tips, AppConfig.countryCode)
                        val spannableString = SpannableString.valueOf(tips)
                        Color.parseColor("#0000FF")
                        tips.indexOf("UTC")
                        getBinding<RicherRankingFooterHolderBinding>().updateTimeTips.text = spannableString
                    }
                    R.layout.richer_ranking_holder -> {
                        val bean = getModel<TaskBean>()
                        val binding = getBinding<RicherRankingHolderBinding>()
                        // A null or empty icon skips the Glide request entirely, so only rows with
                        // an icon URL load an image, rounded with a 30-pixel corner radius.
                        if (!TextUtils.isEmpty(bean.icon)) {
                            Glide.with(context).load(bean.icon).placeholder(R.mipmap.rank_placeholder).centerCrop()
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(30))).into(binding.rankRankingIcon)
                        }
                        binding.rankRankingTitle.text = bean.name
                        binding.tvClickNum.text = bean.clickNum
                        // recommendType 0 hides both tags, 1 shows only the new tag and 2 shows
                        // only the hot tag. Any other value leaves both tag views as they already
                        // were.
                        when (bean.recommendType) {
                            0 -> {
                                binding.ivTagHot.isVisible = false
                                binding.ivTagNew.isVisible = false
                            }
                            1 -> {
                                binding.ivTagHot.isVisible = false
                                binding.ivTagNew.isVisible = true
                            }
                            2 -> {
                                binding.ivTagHot.isVisible = true
                                binding.ivTagNew.isVisible = false
                            }
                        }
                        // With no tag, the outline is shown as is. Otherwise the tag view overlays
                        // the start of the content text, so the outline is pushed right by
                        // padding.
                        if (bean.taskTag.isNullOrEmpty()) {
                            binding.taskTag.isVisible = false
                            binding.rankRankingContent.text = bean.outline
                        } else {
                            binding.taskTag.isVisible = true
                            binding.taskTag.text = bean.taskTag
                            // 用空格占出标签所在的位置
                            val builder = StringBuilder()
                            // The inclusive range runs length + 2 times, two spaces each, so a
                            // 3-character tag gives 5 iterations and 10 leading spaces.
                            for (i in 0..bean.taskTag!!.length + 1) {
                                builder.append("  ")
                            }
                            binding.rankRankingContent.text = builder.append(bean.outline).toString()
                        }
                        binding.rankRankingBtn.text = getString(R.string.add, bean.points.toString())
                        // showType "2" shows the banner card and loads prcRes into it. "1" or any
                        // other value, null included, hides the card.
                        when {
                            "1" == bean.showType -> binding.cardBanner.isVisible = false
                            "2" == bean.showType -> {
                                binding.cardBanner.isVisible = true
                                Glide.with(this@TaskListFragment).load(bean.prcRes).into(binding.ivBanner)
                            }
                            else -> binding.cardBanner.isVisible = false
                        }
                    }
                }
            }
            onClick(R.id.item_task) {
                // Only type 1 has steps for the detail page; the other types open their link
                if (getModel<TaskBean>().type != 1) return@onClick TaskUrlHandler.openTaskLink(requireActivity(), getModel())
                // Passes the task id with a fixed source page of "home_page" and this fragment's
                // category name as the source type.
                openActivity<OfferDetailActivity>("task_id" to getModel<TaskBean>().id, "sourcePage" to "home_page", "sourceType" to categoryName)
            }
            onClick(R.id.btn_action) {
            }
        }
        // Added as a footer rather than as a model, so assigning models from taskPage replaces
        // only the task rows and leaves this footer in place.
        if (!AppConfig.isSupportedCountry()) {
            binding.taskRecycler.bindingAdapter.addFooter(FooterItem(), animation = true)
        }
    }

    override fun initListeners() {
        // A pull-down reloads the shared point info and unread-message count as well as page 1 of
        // this category, then records the refresh action in analytics.
        binding.page.onRefresh {
            offerViewModel.loadPointInfo()
            offerViewModel.loadUnreadMessage()
            taskViewModel.requestTasks(cId!!, 1, "home_page", categoryName)

            EventUtils.trackEvent(AnalyticsEvent.HOME_PAGE_ACTION, TrackField.ACTION to "pull_down_refresh")
        }
        // Observed with the view lifecycle, so results that arrive after the view is destroyed are
        // not delivered to a dead binding. Each emission ends the loading state and replaces every
        // task model with the new list.
        taskViewModel.taskPage.observe(viewLifecycleOwner) {
            Logger.eLog("observe offer 列表 id=${cId}_categoryName=$categoryName", "wwww")
            binding.page.showContent()
            binding.taskRecycler.models = it.list
        }
    }

    /**
     * First load for this fragment: shows the non-refresh loading state, and the taskPage observer
     * clears it when the page arrives.
     */
    override fun lazyLoad() {
        Logger.eLog("lazyData offer 列表 id=${cId}_categoryName=$categoryName", "wwww")
        binding.page.showLoading(refresh = false)
        taskViewModel.requestTasks(cId!!, 1, "home_page", categoryName)
    }

    override fun createBinding(view: View): FragmentTaskBinding {
        return FragmentTaskBinding.bind(view)
    }

    /**
     * Ignored unless the fragment is resumed, so hidden or paused instances do not request a
     * reload when asked from outside.
     */
    fun refreshData() {
        if (isResumed) {
            Logger.eLog("刷新 offer 列表 id=${cId}_categoryName=$categoryName", "wwww")
            taskViewModel.requestTasks(cId!!, 1, "home_page", categoryName)
        }
    }


    /************************************ EventBus region ************************************/


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration happens in onAttach and unregistration in onDetach, so events can arrive
        // after onDestroyView while the view binding is gone; the subscribers return early when
        // there is no view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.eLog("onDestroyView_task_list_fragment", "wwww")
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters only on detach, which matches the register call in onAttach.
        EventBus.getDefault().unregister(this)
        Logger.eLog("detach_task_list_fragment", "wwww")
    }

    /**
     * 任务领取
     * 从列表中去除已领取的任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReceiveTaskEvent) {
        // Without a view there is no binding to edit, so the event is dropped.
        view ?: return
        var position = 0
        // The position counts every model, TaskBean or not, so it stays equal to the index passed
        // to removeAt and notifyItemRemoved.
        for (model in binding.taskRecycler.bindingAdapter.mutable) {
            if (model is TaskBean) {
                if (event.id == model.id) {
                    Logger.eLog("刷新首页领取任务 id=${event.id}")
                    // Removing inside the for loop works only because of the break right after,
                    // which stops iteration before the iterator sees the changed list. Only the
                    // first model with a matching id is removed.
                    binding.taskRecycler.bindingAdapter.mutable.removeAt(position)
                    binding.taskRecycler.bindingAdapter.notifyItemRemoved(position)
                    break
                }
            }
            position++
        }
    }

    /**
     * 任务完成
     * 从列表删除已完成的任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CompleteTaskEvent) {
        // Logged before the view check, so the message also appears when the event is ignored for
        // lack of a view.
        Logger.eLog("完成任务——删除分类列表的数据")
        view ?: return
        // Same index walk as for received tasks: the first TaskBean whose id matches is removed
        // and the loop stops at once.
        var position = 0
        for (model in binding.taskRecycler.bindingAdapter.mutable) {
            if (model is TaskBean) {
                if (event.id == model.id) {
                    binding.taskRecycler.bindingAdapter.mutable.removeAt(position)
                    binding.taskRecycler.bindingAdapter.notifyItemRemoved(position)
                    break
                }
            }
            position++
        }
    }

    /**
     * 任务删除
     * 任务被删除，分类列表需要去除被删除的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeleteTaskEvent) {
        Logger.eLog("删除分类列表的数据")
        view ?: return
        // Same removal walk again, run on the main thread by EventBus because of ThreadMode.MAIN,
        // which the adapter notify calls need.
        var position = 0
        for (model in binding.taskRecycler.bindingAdapter.mutable) {
            if (model is TaskBean) {
                if (event.id == model.id) {
                    binding.taskRecycler.bindingAdapter.mutable.removeAt(position)
                    binding.taskRecycler.bindingAdapter.notifyItemRemoved(position)
                    break
                }
            }
            position++
        }
    }


    companion object Factory {
        @JvmStatic
        fun newInstance(cId: String, categoryName: String): TaskListFragment {
            val taskListFragment = TaskListFragment()
            val args = Bundle()
            // These keys must match the ones read by the lazy cId and categoryName properties.
            args.putString("cId", cId)
            args.putString("categoryName", categoryName)
            taskListFragment.arguments = args
            return taskListFragment
        }
    }

}
