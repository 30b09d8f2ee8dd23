/*
 * Counts down in one-second intervals and writes the formatted remaining time into
 * tvNextClickTime. The timer only runs after the caller calls start().
 */
package com.ixrenix.dash.ui.offer.activity

import android.os.CountDownTimer
import app.binding2.OfferDetailStepActionBinding
import app.util.GroupJumper
import com.ixrenix.dash.R

class RemainingTimeTimer(
    private val binding: OfferDetailStepActionBinding,
    private val activity: OfferDetailActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        binding.tvNextClickTime.text = activity.getString(
            R.string.remaining,
            GroupJumper.formatDuration(millisUntilFinished, 4)
        )
    }

    /**
     * On finish the label is left showing the last tick's text.
     */
    override fun onFinish() {}
}
