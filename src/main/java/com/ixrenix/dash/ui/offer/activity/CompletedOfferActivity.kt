/*
 * Shows the user's completed tasks as a list. initView sets a white status bar with dark icons,
 * wires the back button and registers a BRV adapter that binds each TaskBean into an item row.
 * initData then requests completed tasks in a lifecycle-bound network scope and gives the result
 * to that adapter. The state layout shows loading first, then content or the empty view depending
 * on the paginator total.
 */
package com.ixrenix.dash.ui.offer.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.TaskPageBean
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import app.binding2.ActivityCompletedOfferBinding
import app.binding2.ItemOfferCompletedBinding
import java.text.SimpleDateFormat
import java.util.Date
import window.WindowUtils

class CompletedOfferActivity : BaseActivity<ActivityCompletedOfferBinding>() {

    /**
     * Shared by every row; finishTime is taken as epoch milliseconds and shown as a date only.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun createBinding() = ActivityCompletedOfferBinding.inflate(layoutInflater)
    override fun initView() {
        //设置沉浸式
        WindowUtils.setStatusBarColor(this, Color.WHITE)
        WindowUtils.setDarkFont(this, true)
        binding.backIcon.setOnClickListener { finish() }


        // Only TaskBean models map to a row layout, so models must hold TaskBean items.
        binding.recyclerView.linear().setup {
            addType<TaskBean>(R.layout.item_offer_completed)
            onBind {
                val model = getModel<TaskBean>()
                val binding = getBinding<ItemOfferCompletedBinding>()
                if (!TextUtils.isEmpty(model.icon)) {
                    Glide.with(context)
                        .load(model.icon)
                        .placeholder(R.mipmap.rank_placeholder)
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                        .into(binding.rankRankingIcon)
                }

                binding.rankRankingTitle.text = model.name
                // A completed task must carry finishTime; the !! assertion throws on null.
                binding.tvCompletedTime.text = dateFormat.format(Date(model.finishTime!!))
                if (model.taskTag.isNullOrEmpty()) {
                    binding.taskTag.visibility = View.GONE
                    binding.rankRankingContent.text = model.outline
                } else {
                    binding.taskTag.visibility = View.VISIBLE
                    binding.taskTag.text = model.taskTag
                    // The inclusive range runs length + 2 times, adding two spaces each time, so a
                    // 3-character tag gives 5 passes and 10 leading spaces before the outline.
                    binding.rankRankingContent.text =
                        buildString {
                            // pad the outline by the tag's length
                            for (i in 0..model.taskTag!!.length + 1) {
                                append("  ")
                            }
                            append(model.outline)
                        }
                }

                //积分
                binding.rankRankingBtn.text = getString(R.string.add, "${model.points}")


                // Rows are recycled, so every branch sets the banner's visibility; only "2" shows
                // it and loads prcRes, while "1", null or any other value hides it.
                if ("1" == model.showType) {
                    binding.cardBanner.visibility = View.GONE
                } else if ("2" == model.showType) {
                    binding.cardBanner.visibility = View.VISIBLE
                    Glide.with(this@CompletedOfferActivity)
                        .load(model.prcRes)
                        .into(binding.ivBanner)
                } else {
                    binding.cardBanner.visibility = View.GONE
                }

            }
        }

    }

    override fun initData() {
        scopeNetLife {

            binding.stateLayout.showLoading()

            // Only page 1 is requested, with up to 500 items.
            val completedPage: TaskPageBean = Get<TaskPageBean>("user/complete/list") {
                param("page", 1)
                param("size", 500)
            }.await()

            // The total decides between content and the empty view; the list is only bound when
            // the total is positive.
            if (completedPage.paginator.total > 0) {
                binding.stateLayout.showContent()
                binding.recyclerView.models = completedPage.list
            } else {
                binding.stateLayout.showEmpty()
            }
        }
    }

}
