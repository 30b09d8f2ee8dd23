/*
 * Shows the user's withdrawal orders in a list that can be refreshed. initView wires up the back
 * button and sets up the recycler so that each OrderBean row shows its method, points, time, a
 * status label and an optional reject reason. initData registers a refresh handler on the page
 * layout. The handler posts to the order list endpoint, gives the result to the recycler and shows
 * the empty state when the list is empty. initData then starts the first refresh.
 */
package com.ixrenix.dash.ui.payouts.activity

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.OrderBean
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import app.binding2.ItemWithdrawOrderBinding
import app.binding2.WithdrawRecordBinding
import java.text.SimpleDateFormat
import java.util.Date
import window.WindowUtils
import app.util.EventUtils

class WithdrawRecordActivity : BaseActivity<WithdrawRecordBinding>() {

    /**
     * The pattern keeps minute precision, so the seconds in createTime are dropped; the formatter
     * uses the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun createBinding(): WithdrawRecordBinding {
        return WithdrawRecordBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        WindowUtils.setStatusBar(this, -1, true)
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.recycler.divider {
            setDrawable(R.drawable.bg_shape_line_1)
        }.setup {
                addType<OrderBean>(R.layout.item_withdraw_order)
                onBind {
                    getModel<OrderBean>().apply {
                        getBinding<ItemWithdrawOrderBinding>().apply {
                            tvPayMethod.text = payMethod
                            tvPoints.text = point.toString()
                            // Date(long) reads createTime as milliseconds since the epoch.
                            tvTime.text = dateFormat.format(Date(createTime)).toString()
                            // Status 0, 1 and 2 map to the pending, success and reject labels; any
                            // other value sets neither the text nor the color on the row.
                            when (status) {
                                0 -> {
                                    tvStatus.text = getString(R.string.pending)
                                    tvStatus.setTextColor(Color.parseColor("#FFFFB800"))
                                }
                                1 -> {
                                    tvStatus.text = getString(R.string.success)
                                    tvStatus.setTextColor(Color.parseColor("#FF00C236"))
                                }
                                2 -> {
                                    tvStatus.text = getString(R.string.reject)
                                    tvStatus.setTextColor(Color.parseColor("#FFDD0000"))
                                }
                            }
                            // Visibility is set in both branches because row views are reused
                            // across orders; a null or empty reason hides the line.
                            if (!rejectReason.isNullOrEmpty()) {
                                tvRejectReason.isVisible = true
                                tvRejectReason.text = getString(R.string.reason, rejectReason)
                            } else {
                                tvRejectReason.isVisible = false
                            }
                        }
                    }
                }
            }
    }

    override fun initData() {
        EventUtils.trackEvent(AnalyticsEvent.WITHDRAW_RECORD_PAGE_VIEW, TrackField.SHOW to "withdraw_record_page")
        // The handler runs on every pull-to-refresh and once from autoRefresh below.
        binding.page.onRefresh {
            scope {
                Post<List<OrderBean>>("pay/order/list").await().apply {
                    binding.recycler.models = this
                    // An empty result still replaces the models, which clears the old rows, before
                    // the empty state is shown.
                    if (isEmpty()) {
                        binding.page.showEmpty()
                    }
                }
            }.finally {
                // finally runs after both success and failure, so the refresh indicator stops in
                // either case.
                binding.page.finish()
            }
        }.autoRefresh()
    }

}
