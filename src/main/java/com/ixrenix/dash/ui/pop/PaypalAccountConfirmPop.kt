/*
 * Shows a centred confirmation dialog with a payment amount, an optional banner image and a list
 * of account fields. When the user continues, it hands the same field list back to the caller. The
 * constructor fixes the layout and how the dialog can be dismissed, and onViewCreated fills the
 * views and wires the buttons.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrenix.dash.R
import app.binding2.PayAccountTextBinding as ItemPayAccountTextBinding
import com.ixrenix.dash.model.PayOrderParamsTypeBean
import com.drake.brv.utils.setup
import razerdp.basepopup.BasePopupWindow

/**
 * paypal账号确认提示
 * */
class PaypalAccountConfirmPop(
    context: Context,
    val amount: String,
    val bannerImgUrl:String,
    val accountData: List<PayOrderParamsTypeBean>,
    val onClick: (List<PayOrderParamsTypeBean>) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_paypal_account_confirm))
        setBackPressEnable(true)
        // Taps outside are ignored, so the dialog closes through the close icon, the continue
        // button, back press or the caller.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }
        contentView.findViewById<TextView>(R.id.tv_num).text = amount

        contentView.findViewById<View>(R.id.btn_continue)
            .setOnClickListener {
                // The dialog is dismissed before the callback runs.
                dismiss()
                onClick(accountData)
            }

        //bannerImg
        bannerImgUrl.let {
            val ivBanner = contentView.findViewById<ImageView>(R.id.ivBanner)
            // An empty URL skips loading and leaves the ImageView as the layout defines it.
            if (!TextUtils.isEmpty(it)){
                Glide.with(context).load(it).into(ivBanner)
            }
        }


        //账号渲染

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.setup {
            addType<PayOrderParamsTypeBean>(R.layout.item_pay_account_text)
            onBind {
                val bean = getModel<PayOrderParamsTypeBean>()
                // Each row reads as name, colon, value: name Account and value 12345 give
                // "Account: 12345". An empty accountData list shows no rows.
                getBinding<ItemPayAccountTextBinding>().tvAccount.text = "${bean.name}: ${bean.value}"
            }
        }.models = accountData
    }


}
