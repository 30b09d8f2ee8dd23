/*
 * Fills the recommendation row of a popup with one task fetched from the "recommend/task"
 * endpoint, and does nothing in review mode. The request runs in a network scope tied to
 * contentView. The row becomes visible only when the recommended app's package is not installed on
 * the device. Any exception, including a missing view, is printed and leaves the row unchanged.
 * Clicking the row dismisses the popup, opens OfferDetailActivity for the task and logs a click
 * event.
 */
package app.util

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixrenix.dash.R
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import razerdp.basepopup.BasePopupWindow

object RecommendHelper {

    @SuppressLint("SetTextI18n")
    fun showRecommendView(contentView: View, pop: BasePopupWindow, source: String){
        if (MMKVUtils.isInReview){
            return
        }
        // scopeNetLife ties the request to the view, so it is cancelled when the view goes away.
        contentView.scopeNetLife {
            try {
                val recommendModel = Get<TaskBean>("recommend/task").await()
                // A null bundleId becomes the string "null" here and is checked as a package name.
                if (!GroupJumper.isPackageInstalled(recommendModel.bundleId.toString())){
                    // Impression event; it carries no ACTION field, which separates it from the
                    // click event below.
                    EventUtils.instance.trackEvent(AnalyticsEvent.RECOMMEND_POPUP, TrackField.SOURCE to source, TrackField.ID to recommendModel.id)
                    // Each !! throws if the layout lacks that id; the outer catch then stops the
                    // remaining setup.
                    contentView.findViewById<View>(R.id.itemRecommend)!!.visibility = View.VISIBLE
                    // RoundedCorners(30) rounds the icon with a 30-pixel radius.
                    Glide.with(contentView).load(recommendModel.icon)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                        .into(contentView.findViewById<ImageView>(R.id.ivRecommendOffer)!!)
                    val tvTaskTag = contentView.findViewById<TextView>(R.id.taskTag)!!
                    val tvRankingTitle = contentView.findViewById<TextView>(R.id.rankRankingTitle)!!
                    val tvRankingContent = contentView.findViewById<TextView>(R.id.rankRankingContent)!!
                    // Points are shown with a plus sign, e.g. 50 becomes "+50".
                    contentView.findViewById<TextView>(R.id.rankRankingBtn)!!.text = "+" + recommendModel.points
                    tvRankingTitle.text = recommendModel.name
                    // This branch runs only for a non-null, non-empty tag.
                    recommendModel.taskTag?.takeIf { it.isNotEmpty() }?.let {
                        tvTaskTag.visibility = View.VISIBLE
                        tvTaskTag.text = recommendModel.taskTag
                        // indent the outline so it starts after the tag
                        tvRankingContent.text = buildString {
                            // The inclusive range runs length + 3 times with two spaces each, e.g.
                            // the tag "Hot" gives 6 iterations, 12 spaces.
                            for (i in 0..it.length + 2) {
                                append("  ")
                            }
                            append(recommendModel.outline)
                        }
                    } ?: run {
                        // A null or empty tag hides the tag view and shows the outline without
                        // padding.
                        tvTaskTag.visibility = View.GONE
                        tvRankingContent.text = recommendModel.outline
                    }
                    contentView.findViewById<View>(R.id.itemRecommend)!!.setOnClickListener {
                        pop.dismiss()
                        it.context.openActivity<OfferDetailActivity>("task_id" to recommendModel.id, "sourcePage" to "recommend", "sourceType" to "recommend")
                        // The action "click_" plus the task id marks this as a click on the same
                        // RECOMMEND_POPUP event.
                        EventUtils.instance.trackEvent(AnalyticsEvent.RECOMMEND_POPUP, TrackField.SOURCE to source, TrackField.ACTION to "click_${recommendModel.id}")
                    }
                }
            }catch (e:Exception){
                // Network and parsing failures end here without showing anything to the user.
                e.printStackTrace()
            }
        }
    }
}
