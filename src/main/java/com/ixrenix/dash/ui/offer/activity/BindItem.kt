/*
 * Binds each row of a BRV list by its layout type, casting the holder's model to the matching bean
 * and filling that row's view binding. Each binding is created on first use and cached on the
 * holder. Rows also write into the activity. The task row passes its outline on. Step and
 * rich-text rows store their StepBean. The action row reads the stored StepBean's
 * experienceDuration and drives the activity's title button, countdown timer and finger animation.
 * The action row therefore uses whichever StepBean was stored last.
 */
package com.ixrenix.dash.ui.offer.activity

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.util.GroupJumper
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import app.binding2.OfferDetailLockBinding as ItemOfferDetailLockBinding
import app.binding2.OfferDetailRichTextBinding as ItemOfferDetailRichTextBinding
import app.binding2.OfferDetailStepActionBinding as ItemOfferDetailStepActionBinding
import app.binding2.ItemOfferDetailStepBinding
import app.binding2.ItemTaskDetailBinding
import com.ixrenix.dash.model.StepActionBean
import com.ixrenix.dash.model.StepBean
import com.ixrenix.dash.model.StepLockBean
import com.ixrenix.dash.model.TaskBean
import com.drake.brv.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.sufficientlysecure.htmltextview.OnClickATagListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * A plain function object on the ViewHolder, so an instance can be passed wherever the adapter
 * expects a bind callback.
 */
internal class BindItem(private val activity: OfferDetailActivity) :  (BindingAdapter.BindingViewHolder) -> Unit{

        internal companion object {
          // Opens a tapped link of the description in an external app.
          fun openLink(activity: OfferDetailActivity,view: View?, text: String?, url: String?): Boolean {
                        try {
                        activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                        } catch (e: Exception) {
                            // no app can handle the link
                        }
                        // Reports the click as handled whether or not an app was found for the
                        // link, since the exception is swallowed above.
                        return true
                    }
                    }
        override fun invoke(holder: BindingAdapter.BindingViewHolder){
            when (holder.itemViewType) {
                R.layout.item_task_detail -> {
                    (holder.model as TaskBean).run {
                        // The cached binding is reused when the holder is rebound, so bind() runs
                        // only once per item view.
                        val binding = holder.binding as ItemTaskDetailBinding? ?: ItemTaskDetailBinding.bind(holder.itemView).also {
                            holder.binding = it
                        }
                        // With a null or empty icon no Glide request is made, and the ImageView
                        // keeps whatever it showed before.
                        if(!TextUtils.isEmpty(icon)){
                            Glide.with(holder.context).load(icon)
                                .placeholder(R.mipmap.rank_placeholder)
                                .centerCrop()
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                                .into(binding.icon)
                        }
                        // Value 1 shows only the "new" tag, 2 only the "hot" tag, and 0 hides
                        // both. Any other value leaves both tags as they were.
                        when (recommendType) {
                            1 -> {
                                binding.tagHot.visibility = View.GONE
                                binding.tagNew.visibility = View.VISIBLE
                            }
                            2 -> {
                                binding.tagHot.visibility = View.VISIBLE
                                binding.tagNew.visibility = View.GONE
                            }
                            0 -> {
                                binding.tagHot.visibility = View.GONE
                                binding.tagNew.visibility = View.GONE
                            }
                        }
                        binding.clickNum.text = clickNum
                        binding.name.text = name
                        // Every link tapped in the HTML description goes to openLink. Returning
                        // true marks the tap as consumed.
                        binding.description.setOnClickATagListener(
                            object : OnClickATagListener {
                                override fun onClick(
                                    widget: View?,
                                    spannedText: String?,
                                    href: String?
                                ): Boolean {
                                    openLink(activity,widget, spannedText,href)
                                    return true
                                }
                            }
                        )
                        // When richTextDesc is null or empty, outline is shown instead, so outline
                        // must then be non-null or the !! throws.
                        binding.description.setHtml(
                            richTextDesc.takeIf { richTextDesc.isNullOrEmpty().not() }
                                ?: outline!!
                        )
                        // The point count is formatted into the "add" string resource, for example
                        // taskTagPoint 50 becomes the argument "50".
                        binding.points.text = activity.getString(R.string.add, taskTagPoint.toString())
                        binding.tag.text = taskTag
                        // The outline is handed to the activity only when it exists. A null
                        // outline leaves the activity's stored value unchanged.
                        if (outline != null) {
                            activity.setSourceTagStatic(outline!!)
                        }
                        // The comparison is exact and case-sensitive, so only the status "ACTIVE"
                        // shows the text.
                        binding.completeStepText.visibility = if ("ACTIVE" == status) View.VISIBLE else View.GONE
                    }
                }
                R.layout.item_offer_detail_lock -> {
                    (holder.model as StepLockBean).run {
                        val binding = holder.binding as ItemOfferDetailLockBinding? ?: ItemOfferDetailLockBinding.bind(holder.itemView).also {
                            holder.binding = it
                        }
                        binding.tvDes.text = stepDesc
                        binding.rankRankingBtn.setText("+${points.toString()}")
                        // Selected state is on only for stepStatus 1. It switches the step number
                        // and connector to their selected drawables.
                        binding.tvStepCount.isSelected = stepStatus==1
                        binding.viewStepCountLine.isSelected = stepStatus==1
                        // isInvisible hides the last row's trailing connector but keeps its space
                        // in the layout.
                        binding.viewStepCountLine.isInvisible = isLast
                    }
                }
                R.layout.item_offer_detail_rich_text -> {
                    (holder.model as StepBean).run {
                        val binding = holder.binding as ItemOfferDetailRichTextBinding? ?: ItemOfferDetailRichTextBinding.bind(holder.itemView).also {
                            holder.binding = it
                        }
                        // Stores this step so a later action row can read its experienceDuration
                        // and stepStatus.
                        activity.setStepBeanStatic(this@run)
                        // A null stepDesc renders as the literal text "null", because toString()
                        // is called on a nullable value.
                        binding.richText.setHtml(stepDesc.toString())
                    }
                }
                R.layout.item_offer_detail_step -> {
                    (holder.model as StepBean).run {
                        val curPos = holder.layoutPosition
                        activity.setStepBeanStatic(this@run)
                        val binding = holder.binding as ItemOfferDetailStepBinding? ?: ItemOfferDetailStepBinding.bind(holder.itemView).also {
                            holder.binding = it
                        }
                        // The upper connector is hidden only for the row at layout position 1.
                        binding.viewStepCountLineFirst.isInvisible = curPos == 1
                        binding.tvDes.text = stepDesc
                        binding.rankRankingBtn.setText("+${points.toString()}")
                        // The submit button can appear only for stepType 4. For that type,
                        // stepStatus 1 or 2 hides it, while 3 or any other value shows it. For
                        // example, status 0 shows it.
                        if(stepType == 4) {
                            when (stepStatus) {
                                2 -> {
                                    binding.tvStepSubmit.isVisible = false
                                }
                                3 -> {
                                    binding.tvStepSubmit.isVisible = true
                                }
                                1 -> {
                                    binding.tvStepSubmit.isVisible = false
                                }
                                else -> {
                                    binding.tvStepSubmit.isVisible = true
                                }
                            }
                            // A pending upload event overrides the status choice above and always
                            // hides the button.
                            if(this@run.uploadEvent) binding.tvStepSubmit.isVisible = false
                        } else {
                            binding.tvStepSubmit.isVisible = false
                        }
                        // The upper connector is highlighted when the previous step was completed.
                        binding.viewStepCountLineFirst.isSelected = previousIsCompleted
                        binding.tvStepCount.isSelected = stepStatus==1
                        // Statuses 2 and 3 get the outlined green circle and status 1 the filled
                        // one. Other statuses keep the background the view already had.
                        if( stepStatus==2 || stepStatus==3){
                            binding.tvStepCount.setBackgroundResource(R.drawable.bg_shape_step_circle_green_stroke)
                        }
                        if( stepStatus==1){
                            binding.tvStepCount.setBackgroundResource(R.drawable.bg_shape_step_circle_green)
                        }
                        binding.viewStepCountLine.isSelected = stepStatus==1
                        binding.viewStepCountLine.isInvisible = isLast
                    }
                }
                R.layout.item_offer_detail_step_action -> {
                    (holder.model as StepActionBean).run {
                        val bindingLastAction = holder.binding as ItemOfferDetailStepActionBinding? ?: ItemOfferDetailStepActionBinding.bind(holder.itemView).also {
                            holder.binding = it
                        }
                        // Tracks whether the title works as an active button. It is read at the
                        // end to start or hide the finger animation.
                        var enable = true
                        // Statuses 1, 2, 3 and 5 grey out and disable the title. Status 1 reads
                        // "completed", and the others read "rewards review".
                        when (stepStatus) {
                            // 已完成全部步骤
                            1 -> {
                                enable = false
                                activity.binding.titleText.text = activity.getString(R.string.completed)
                                activity.binding.titleText.isEnabled = false
                                activity.binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                            }
                            2 -> {
                                enable = false
                                activity.binding.titleText.text = activity.getString(R.string.rewards_review)
                                activity.binding.titleText.isEnabled = false
                                activity.binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                            }
                            3 -> {
                                enable = false
                                activity.binding.titleText.text = activity.getString(R.string.rewards_review)
                                activity.binding.titleText.isEnabled = false
                                activity.binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                            }
                            5->{
                                enable = false
                                activity.binding.titleText.text = activity.getString(R.string.rewards_review)
                                activity.binding.titleText.isEnabled = false
                                activity.binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                            }
                            else -> {
                                enable = true
                                // With zero points only the tips text shows. With points but no
                                // clickId, tips "Play" and 100 points give "Play +100" followed by
                                // the coins string. A non-empty clickId shows "continue to finish"
                                // instead.
                                if (points==0 ){
                                    activity.binding.titleText.text = tips
                                } else{
                                    if(clickId.isNullOrEmpty()){
                                        activity.binding.titleText.text = "${tips}" +" +${points}" +" ${activity.getString(R.string.coins)}"
                                    } else {
                                        activity.binding.titleText.text = activity.getString(R.string.continue_to_finish)
                                    }
                                }
                                activity.binding.titleText.isEnabled = true
                                activity.binding.titleText.setTextColor(Color.WHITE)
                            }
                        }
                        // Readiness is combined with the enabled state set by the stepStatus branch
                        // above, so both decide whether the title is tappable.
                        activity.binding.titleText.isEnabled = enable && this.readyStart
                        // A step that is not ready yet overrides everything above. It shows "not
                        // ready" on a grey background, swaps the progress bar for the
                        // remaining-time label, and starts a new countdown timer stored on the
                        // activity.
                        if(!this.readyStart){
                            activity.binding.titleText.text = APP.getContext().getString(R.string.not_ready)
                            activity.binding.titleText.isEnabled = false
                            activity.binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                            activity.binding.titleText.setBackgroundResource(R.drawable.bg_shape_a5a5a5_20)
                            enable = false
                            bindingLastAction.rlTaskProgress.isVisible = false
                            bindingLastAction.tvNextClickTime.isVisible = true
                            bindingLastAction.tvNextClickTime.text = "${nextClickTime} remaining"
                            activity.setCountDownTimerStatic(RemainingTimeTimer(bindingLastAction, activity, nextTime))
                            activity.getCountDownTimerStatic()?.start()
                        } else {
                            // When the step is ready, any countdown stored on the activity is
                            // cancelled.
                            activity.getCountDownTimerStatic()?.cancel()
                        }
                        // The progress section appears only for template type 0 with a positive
                        // experienceDuration on the stored StepBean. If that bean or its duration
                        // is null, the !! throws.
                        if(stepTemplateType == 0 && activity.getStepBeanStatic()?.experienceDuration!! >0){
                            // Progress is shown only while the stored step's stepStatus is 0. Any
                            // other status hides it.
                            if(activity.getStepBeanStatic()?.stepStatus==0) {
                                bindingLastAction.rlTaskProgress.isVisible = true
                                if (readyStart) {
                                    // Usage time is looked up by package name under a key made by
                                    // joining taskId and stepId with no separator.
                                    var timeCurrent = GroupJumper.reportPackageUseTime(
                                        APP.getContext(),
                                        packageName,
                                        "${taskId}${stepId}"
                                    )
                                    // The reported time is capped at the required duration. For
                                    // example, 420 with a duration of 300 shows 300/300, and the
                                    // bar is full.
                                    if((timeCurrent)> activity.getStepBeanStatic()!!.experienceDuration!!){
                                        timeCurrent = activity.getStepBeanStatic()!!.experienceDuration!!
                                    }
                                    bindingLastAction.taskProgress.setCountAnimation(
                                        current = timeCurrent,
                                        total = activity.getStepBeanStatic()!!.experienceDuration!!
                                    )
                                    val taskProgressTid =
                                        "$timeCurrent/${activity.getStepBeanStatic()!!.experienceDuration}"
                                    bindingLastAction.tvTaskProgress.text = taskProgressTid
                                    bindingLastAction.tvTaskProgress.setTaskProgressText(taskProgressTid)
                                }
                                else{
                                    // A step that is not ready shows zero progress against the
                                    // full duration, for example "0/300".
                                    val taskProgressTid =
                                        "0/${activity.getStepBeanStatic()!!.experienceDuration}"
                                    bindingLastAction.tvTaskProgress.text = taskProgressTid
                                    bindingLastAction.tvTaskProgress.setTaskProgressText(taskProgressTid)
                                }
                            } else{
                                bindingLastAction.rlTaskProgress.isVisible = false
                            }
                        } else{
                            bindingLastAction.rlTaskProgress.isVisible = false
                        }
                        // The finger animation runs only when the title is tappable. This happens
                        // only when the status fell into the else branch and the step is ready.
                        if (enable) {
                            activity.startFingerAnimationStatic()
                        } else {
                            activity.hideFingerAnimationStatic()
                        }
                    }
                }
            }
        }
    }
