/*
 * Opens the feedback screen when a row is clicked, passing the current task id as the "source"
 * extra. The holder and id arguments are not read.
 */
package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.content.Intent
import com.ixrenix.dash.ui.me.FeedbackActivity
import com.drake.brv.BindingAdapter
import com.drake.serialize.intent.putExtras
import com.drake.serialize.intent.newTask

internal class FeedbackClick(private val activity: OfferDetailActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

        override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
            // The task id is converted with toString(), so a null id is sent as the text "null".
            val params = arrayOf("source" to activity.taskIdStatic.toString())
            val intent = Intent(activity, FeedbackActivity::class.java)
            if (params.isNotEmpty()) {
                intent.putExtras(*params)
            }
            // a non-activity context needs a new task to start an activity
            if (activity !is Activity) {
                intent.newTask()
            }
            activity.startActivity(intent)
        }
    }
