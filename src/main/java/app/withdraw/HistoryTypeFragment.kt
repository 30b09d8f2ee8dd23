/*
 * A paged list of coin records for one record type, which the subclass fixes. A refresh asks the
 * view model for the layout's current page of that type. The view model's LiveData delivers each
 * page, and addData appends it and keeps paging while the paginator reports more. lazyLoad shows
 * the loading state when the tab is first shown.
 */
package app.withdraw

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.agent.coroutine.PointRecordViewModel
import app.base.BaseBindingFragment
import app.binding2.HistoryTypeFragmentBinding
import app.binding2.ItemHistoryBinding
import app.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixrenix.dash.R
import com.ixrenix.dash.model.PointRecordBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 金币记录的一个Tab：按 type 分页请求 user/point/record/type
 */
abstract class HistoryTypeFragment(private val type: Int) :
    BaseBindingFragment<HistoryTypeFragmentBinding>(R.layout.fragment_histroy_type) {
    private val viewModel by viewModels<PointRecordViewModel>()
    /**
     * changeTime is read as epoch milliseconds and shown to the minute in the default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun createBinding(view: View): HistoryTypeFragmentBinding = HistoryTypeFragmentBinding.bind(view)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.recycler.linear().setup {
            addType<PointRecordBean>(R.layout.item_history)
            onBind {
                val record = getModel<PointRecordBean>()
                getBinding<ItemHistoryBinding>().apply {
                    tvTitle.text = AppUtils.getRecordTitle(record)
                    // Positive amounts get an explicit plus, so 50 shows "+50"; zero shows "0",
                    // and negatives keep their own minus sign, so -20 shows "-20".
                    tvReward.text = if (record.points > 0) "+${record.points}" else record.points.toString()
                    tvTime.text = dateFormat.format(Date(record.changeTime))
                    // A task's record tells which of its steps paid
                    tvState.isVisible = record.taskStepMax > 0
                    // Step 2 of 3 shows "2/3"; the text is set even while the view is hidden.
                    tvState.text = "${record.taskStepSort}/${record.taskStepMax}"
                }
            }
        }
        viewModel.pointRecords.observe(viewLifecycleOwner) { page ->
            binding.refreshLayout.addData(page.list) { page.paginator.more }
        }
        // index is the layout's current page, so each refresh or load-more fetches that page of
        // this tab's type.
        binding.refreshLayout.onRefresh { viewModel.loadPointRecord(type, index) }
    }

    // Loaded when the tab is first shown
    override fun lazyLoad() {
        binding.refreshLayout.showLoading()
    }
}
