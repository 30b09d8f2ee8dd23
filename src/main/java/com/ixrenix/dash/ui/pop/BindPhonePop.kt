/*
 * Lets the user enter a phone number and posts it, prefixed with a dialing code, on the EventBus.
 * onViewCreated maps AppConfig.countryCode to a country label and a dialing prefix. The submit tap
 * then joins that prefix to the typed digits, posts a BindPhoneEvent and dismisses the popup.
 * isValidPhone holds per-country number patterns and is not called from this class.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AppConfig
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.BindPhoneEvent
import razerdp.basepopup.BasePopupWindow
import org.greenrobot.eventbus.EventBus

class BindPhonePop(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned in every branch of the when in onViewCreated, including else, so it is set before
     * the submit listener can run. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneCode: String
    init {
        setContentView(createPopupById(R.layout.pop_phone_bind))
        setOutSideDismiss(true)
        isOutSideTouchable = false
        setPopupGravity(Gravity.CENTER)
    }
    override fun onViewCreated(contentView: View) {
        contentView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Each case sets both the shown country name and the prefix. US and CA share "+1", so the
        // prefix alone does not tell them apart.
        when(AppConfig.countryCode){
            "US" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="United States"
                phoneCode = "+1"
            }
            "AU" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Australia"
                phoneCode = "+61"
            }
            "GB" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="United Kingdom"
                phoneCode = "+44"
            }
            "IN" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="India"
                phoneCode = "+91"
            }
            "CA" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Canada"
                phoneCode = "+1"
            }
            "SG" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Singapore"
                phoneCode = "+65"
            }
            "MY" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Malaysia"
                phoneCode = "+60"
            }
            "HK" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Hong Kong"
                phoneCode = "+852"
            }
            "TW" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Taiwan"
                phoneCode = "+886"
            }
            "JP" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Japan"
                phoneCode = "+81"
            }
            "TH" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Thailand"
                phoneCode = "+66"
            }
            "AE" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="United Arab Emirates"
                phoneCode = "+971"
            }
            "SA" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Saudi Arabia"
                phoneCode = "+966"
            }
            "CN" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="China"
                phoneCode = "+86"
            }
            "KR" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Korea"
                phoneCode = "+82"
            }
            "PH" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Philippines"
                phoneCode = "+63"
            }
            "BR" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Brazil"
                phoneCode = "+55"
            }
            "ID" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Indonesia"
                phoneCode = "+62"
            }
            "VN" -> {
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Vietnam"
                phoneCode = "+84"
            }
            else -> {
                // Any code not listed above falls back to the Indonesia label and the "+62"
                // prefix.
                contentView.findViewById<TextView>(R.id.tv_countries_number).text="Indonesia"
                phoneCode = "+62"
            }
        }
        contentView.findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            val v = contentView.findViewById<EditText>(R.id.mobile).text.toString()
            // An empty field does nothing, and the popup stays open.
            if (v.isEmpty()) {
                return@setOnClickListener
            }
            // No separator is added. For example, prefix "+44" with input "7700900123" gives
            // "+447700900123".
            val phone = "$phoneCode$v"
            // The second event argument is always an empty string here. The event reaches
            // subscribers registered with the default EventBus.
            EventBus.getDefault().post(BindPhoneEvent(phone, ""))
            dismiss()
        }
    }
    /**
     * Each pattern must match the whole string. IN expects ten digits starting with 7, 8 or 9, so
     * "9876543210" passes but "+919876543210" fails. HK accepts eight digits starting with 6, or
     * starting with 95 or 96. CN expects eleven digits: a 1, then 3–9, then nine more. Codes
     * without a pattern always return true.
     */
    fun isValidPhone(phoneNumber: String, countryCode: String): Boolean {
        return when (countryCode) {
            "IN" -> Regex("^[789]\\d{9}$").matches(phoneNumber)
            "ID" -> Regex("^(\\\\+62|0)[2-9][0-9]{7,10}$").matches(phoneNumber)
            "HK" -> Regex("^6\\d{7}$|^9[56]\\d{6}$").matches(phoneNumber)
            "CN" -> Regex("^1[3-9]\\d{9}$").matches(phoneNumber)
            else -> true
        }
    }
}
