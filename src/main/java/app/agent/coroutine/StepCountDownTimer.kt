/*
 * Once a second, checks whether the last foreground package equals expectedPage. Only when it
 * does, it adds one to the step's stored useTime and counts vm.countDownSeconds down on the
 * floating toast. The visible finish is driven by that count rather than by the Int.MAX_VALUE
 * millisecond timer length.
 */
package app.agent.coroutine

import android.os.CountDownTimer
import app.steps.StepInfoStore
import app.util.GroupJumper
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.model.StepBean

/**
 * 步骤计时
 */
internal class StepCountDownTimer(
    private val expectedPage: String,
    private val bean: StepBean,
    private val vm: TaskDetailViewModel
) :
    CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
    /**
     * Callback fired when the time is up.
     */
    override fun onFinish() {
        // Shows the finished text and icon, and makes tvBackToApp visible (0 is View.VISIBLE).
        vm.floatToast?.setText(R.id.tvTimeAndState, APP.context.getString(R.string.finished))
        vm.floatToast?.setImageDrawable(R.id.ivState, R.drawable.icon_count_down_time_finish)
        vm.floatToast?.setVisibility(R.id.tvBackToApp, 0)
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    override fun onTick(millisUntilFinished: Long) {
        val page = GroupJumper.getLastForegroundPackage(APP.context)
        val isTargetPage = (expectedPage == page)
        //目标界面才计算停留时间
        if (isTargetPage) {
            //更新步骤用时
            val tracker = StepInfoStore
            tracker.findStep(bean)?.apply {
                useTime += 1
                tracker.saveStepInfo(this)
            }
            // For example, starting from 3, target-page ticks show 2s, then 1s, then reach 0 and
            // call onFinish. Ticks on other pages leave the count unchanged.
            --vm.countDownSeconds
            if (vm.countDownSeconds > 0) {
                vm.floatToast?.setText(R.id.tvTimeAndState, "${vm.countDownSeconds}s")
            } else {
                vm.countDownTimer?.onFinish()
            }
        }
    }
}
