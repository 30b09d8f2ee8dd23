/*
 * Popup that builds one input row per field parsed from the payOrderParamsType JSON. Each row
 * writes its trimmed text back into its own PayOrderParamsTypeBean. On continue, the popup hands
 * the same parsed list to onClick, so onClick receives the edited values. The account text and an
 * optional banner image appear above the rows.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.binding2.ItemPayAccountBinding
import app.binding2.PaypalAccountPopBinding
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrenix.dash.R
import com.ixrenix.dash.model.PayOrderParamsTypeBean
import razerdp.basepopup.BasePopupWindow

/**
 * 填写收款账户：提现方式要求的每个字段（payOrderParamsType 的 JSON）一个输入框，继续后把填好的字段交给 onClick
 */
class PayInfoAccountPop(
    context: Context,
    val account: String,
    val bannerImg: String,
    val payOrderParamsType: String,
    val onClick: (List<PayOrderParamsTypeBean>) -> Unit
) : BasePopupWindow(context) {
    /**
     * Parsed once, at construction. Malformed JSON makes Gson throw here, before the popup is
     * shown.
     */
    private val fields: List<PayOrderParamsTypeBean> =
        Gson().fromJson(payOrderParamsType, object : TypeToken<List<PayOrderParamsTypeBean>>() {}.type)

    init {
        setContentView(createPopupById(R.layout.pop_paypal_account))
        setBackPressEnable(true)
        // Only the close icon, the back button or continue can dismiss the popup; outside taps
        // cannot.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        val binding = PaypalAccountPopBinding.bind(contentView)
        binding.tvNum.text = account
        if (!TextUtils.isEmpty(bannerImg)) {
            Glide.with(context).load(bannerImg).into(binding.ivBanner)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.recycler.linear().setup {
            addType<PayOrderParamsTypeBean>(R.layout.item_pay_account)
            onCreate {
                // The typed text goes into the field the row shows
                getBinding<ItemPayAccountBinding>().etAccount.doAfterTextChanged {
                    // The model is looked up inside the listener on each change, so the text goes
                    // to whatever model this recycled holder shows at that moment.
                    getModel<PayOrderParamsTypeBean>().value = it.toString().trim()
                }
            }
            onBind {
                val field = getModel<PayOrderParamsTypeBean>()
                getBinding<ItemPayAccountBinding>().etAccount.apply {
                    hint = field.tips
                    // setText fires the listener above, so a preset value is written back trimmed:
                    // " abc " becomes "abc".
                    setText(field.value)
                }
            }
        }.models = fields
        binding.btnContinue.setOnClickListener {
            // onClick receives the list the rows edited. A field nobody typed into keeps the value
            // it had in the JSON.
            dismiss()
            onClick(fields)
        }
    }
}
