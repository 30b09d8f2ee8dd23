/*
 * Shows a centered five-star rating popup that cannot be closed by touching outside it. Tapping
 * star N selects stars 1 through N and stores N in rating, so the selected stars always form a
 * prefix. Submit requires a nonzero rating, then closes the popup and logs the score. After that
 * it opens the market page for ratings above 3 and a feedback popup otherwise. Cancel logs an
 * event and closes the popup.
 */
package com.ixrenix.dash.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.GroupJumper
import toast.ToastUtils2
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

class GpScorePop(context: Context) : BasePopupWindow(context) {

    /**
     * 0 means no star has been chosen yet, and submit is refused while it stays 0.
     */
    private var rating = 0

    /**
     * These star views are assigned in onViewCreated, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRating1: ImageView
    lateinit var mRating2: ImageView
    lateinit var mRating3: ImageView
    lateinit var mRating4: ImageView
    lateinit var mRating5: ImageView

    init {
        setContentView(createPopupById(R.layout.pop_gp_score))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.RATE_POPUP,
            TrackField.SHOW to "rate_popup",
        )

        mRating1 = contentView.findViewById(R.id.ivRating1)
        mRating2 = contentView.findViewById(R.id.ivRating2)
        mRating3 = contentView.findViewById(R.id.ivRating3)
        mRating4 = contentView.findViewById(R.id.ivRating4)
        mRating5 = contentView.findViewById(R.id.ivRating5)

        mRating1.setOnClickListener { onRating1Clicked(it) }
        mRating2.setOnClickListener { onRating2Clicked(it) }
        mRating3.setOnClickListener { onRating3Clicked(it) }
        mRating4.setOnClickListener { onRating4Clicked(it) }
        mRating5.setOnClickListener { onRating5Clicked(it) }

        contentView.findViewById<View>(R.id.tvSubmit).setOnClickListener { onSubmitClicked(it) }
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener { onCancelClicked(it) }
    }

    /**
     * Each star handler writes all five selection states, so an earlier higher pick is cleared.
     * For example, moving from 4 to 1 unselects stars 2 through 4.
     */
    private fun onRating1Clicked(view: View) {
        mRating1.isSelected = true
        mRating2.isSelected = false
        mRating3.isSelected = false
        mRating4.isSelected = false
        mRating5.isSelected = false
        rating = 1
    }

    private fun onRating2Clicked(view: View) {
        mRating1.isSelected = true
        mRating2.isSelected = true
        mRating3.isSelected = false
        mRating4.isSelected = false
        mRating5.isSelected = false
        rating = 2
    }

    private fun onRating3Clicked(view: View) {
        mRating1.isSelected = true
        mRating2.isSelected = true
        mRating3.isSelected = true
        mRating4.isSelected = false
        mRating5.isSelected = false
        rating = 3
    }

    private fun onRating4Clicked(view: View) {
        mRating1.isSelected = true
        mRating2.isSelected = true
        mRating3.isSelected = true
        mRating4.isSelected = true
        mRating5.isSelected = false
        rating = 4
    }

    private fun onRating5Clicked(view: View) {
        mRating1.isSelected = true
        mRating2.isSelected = true
        mRating3.isSelected = true
        mRating4.isSelected = true
        mRating5.isSelected = true
        rating = 5
    }

    private fun onSubmitClicked(view: View) {
        // The toast is shown and the popup stays open, so the user can still pick a star.
        if (rating == 0) {
            ToastUtils2.show(context.getString(R.string.please_rate_first))
            return
        }
        dismiss(false)
        EventUtils.instance.trackEvent(
            AnalyticsEvent.RATE_POPUP,
            TrackField.ACTION to "click_submit",
            TrackField.RATE to rating.toString()
        )
        // Ratings of 4 or 5 open the market page. Ratings of 1 to 3 open a feedback popup with an
        // apology message instead.
        if (rating > 3) {
            GroupJumper.openMarketPage()
        } else {
            PrivateDomainPop(
                context,
                context.getString(R.string.feed_back),
                context.getString(R.string.i_am_very_sorry_that_you_have_a_bad_experience_join_the_group_and_contact_us_immediately_we_will_help_you_solve_the_problem),
            ).showPopupWindow()
        }
    }

    /**
     * Closes the popup without reading or logging the current rating.
     */
    private fun onCancelClicked(view: View) {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.RATE_POPUP,
            TrackField.ACTION to "click_not"
        )
        dismiss()
    }
}
