/*
 * A screen where the user picks a payout method and views or fills in the account fields that
 * method needs. The methods arrive as a list in the intent bundle, and only those with typeStatus
 * 1 are kept. Each kept method's payOrderParamsType JSON is parsed into a field list stored by id.
 * ExchangeDetailViewModel then returns field lists and two boolean streams: one drives a loading
 * dialog, the other switches between read-only mode (edit icon shown) and edit mode (submit button
 * shown). Submitting asks for confirmation, then sends the selected id, name and the field values
 * typed into that method's list.
 */
package com.ixrenix.dash.ui.payouts.activity

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.model.PayOrderParamsTypeBean
import com.ixrenix.dash.ui.pop.ConfirmSubmitPop
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.serialize.intent.bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding2.ItemCashOutWayBinding
import app.binding2.WithdrawPayinfoBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bumptech.glide.request.target.SimpleTarget
import app.util.EventUtils
import com.bumptech.glide.request.transition.Transition
import app.agent.coroutine.ExchangeDetailViewModel
import com.ixrenix.dash.ui.viewmodel.PayoutsViewModel
import window.WindowUtils

class WithdrawPayInfoActivity : BaseActivity<WithdrawPayinfoBinding>() {
    private val payInfoViewModel by viewModels<PayoutsViewModel>()
    private val withdrawViewModel by viewModels<ExchangeDetailViewModel>()
    private var source by bundle("withdraw_source", "")
    /**
     * Replaced by its filtered copy in initData; the same list objects back the method recycler
     * and have their isSelect flags rewritten on taps.
     */
    private var payment by bundle<List<ExchangeBean>>()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Stays 0 when no method has isSelect set, so the payTypesById lookup then yields null unless
     * some method really has id 0.
     */
    private var selectedId = 0
    /**
     * Keyed by method id; an entry is overwritten whenever the view model delivers a field list,
     * and its items are edited in place by the input rows.
     */
    private val payTypesById = HashMap<Int, List<PayOrderParamsTypeBean>>()
    private var selectedName = ""
    override fun initData() {
        EventUtils.trackEvent(
            AnalyticsEvent.PAYINFO_PAGE_VIEW,
            TrackField.SHOW to "payinfo_page"
        )
        observeViewModel()
        payment = payment.filter { it.typeStatus == 1 }
        binding.recycler.models = payment
        if (payment.isNotEmpty()) {
            payment.forEach {
                // A method's stored list is its own parsed JSON until a view model reply replaces
                // it.
                payTypesById[it.id] = Gson().fromJson(
                    it.payOrderParamsType,
                    object : TypeToken<List<PayOrderParamsTypeBean>>() {}.type
                )
                // If several methods are flagged selected, the last one in the list wins.
                if (it.isSelect) {
                    selectedId = it.id
                    selectedName = it.name
                }
            }

            // The page stays in its loading state until the loading stream emits false.
            binding.page.showLoading()
            withdrawViewModel.updatePayInfo(false, selectedId, payTypesById[selectedId])
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        WindowUtils.setStatusBar(this, Color.parseColor("#FFFFFFFF"), true)
        binding.ivBack.setOnClickListener(this::onCloseClick)
        binding.recycler.setup {
            addType<ExchangeBean>(R.layout.item_cash_out_way)

            onBind {
                val binding = getBinding<ItemCashOutWayBinding>()
                val item = getModel<ExchangeBean>()
                if (item.typeStatus == 1) {
                    binding.ivComingSoon.isVisible = false
                    Glide.with(binding.root).load(item.itemIcon).into(binding.ivPic)
                    binding.cardView.isSelected = item.isSelect
                } else {
                    // Methods that are not available yet show a greyed-out icon
                    Glide.with(context).asBitmap().load(item.itemIcon)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Only the grey copy is shown; the original bitmap is left to
                                // Glide.
                                val grayR: Bitmap = toGrayscale(resource)
                                binding.ivPic.setImageBitmap(grayR)
                            }
                        })
                    binding.ivComingSoon.isVisible = true
                }
            }

            R.id.iv_pic.onClick {
                val item = getModel<ExchangeBean>()
                if (item.typeStatus == 1) {
                    selectedId = item.id
                    selectedName = item.name
                    // Clears every other flag, so only the tapped card stays selected after the
                    // full rebind.
                    payment.forEach { bean -> bean.isSelect = bean.id == selectedId }
                    notifyDataSetChanged()
                    // The reply is stored under whatever selectedId holds when it arrives, not
                    // necessarily the method tapped here.
                    withdrawViewModel.updatePayInfo(false, selectedId, payTypesById[selectedId])
                }
            }
        }

        binding.recyclerInfo
            .linear()
            .setup {
                addType<PayOrderParamsTypeBean>(R.layout.item_pay_info)
                // Each row names its field and edits its value while the screen is in edit mode
                onCreate {
                    // The listener is attached once per row and writes into whichever model is
                    // bound at that moment. Typed text therefore lands directly in the list that
                    // submit sends. The setText in onBind also fires it, writing back the trimmed
                    // value.
                    findView<EditText>(R.id.et_account).doAfterTextChanged {
                        getModel<PayOrderParamsTypeBean>().value = it.toString().trim()
                    }
                }
                onBind {
                    val item = getModel<PayOrderParamsTypeBean>()
                    findView<TextView>(R.id.tvTitle).text = item.tips
                    findView<EditText>(R.id.et_account).apply {
                        setText(item.value)
                        isEnabled = item.enable
                    }
                }
            }

        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
        binding.ivEdit.setOnClickListener(this::onEditClick)
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showPopupWindow()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss(false)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun observeViewModel() {
        withdrawViewModel.getLoadingLiveData().observe(this) {
            // True opens a reused dialog; false closes it and reveals the page content.
            if (it) {
                showLoading()
            } else {
                dismissLoading()
                binding.page.showContent()
            }
        }
        withdrawViewModel.getPayInfoLoadingLiveData().observe(this) {
            // True means edit mode: the submit button replaces the edit icon.
            if (it) {
                binding.ivEdit.isVisible = false
                binding.btnSubmit.isVisible = true
            } else {
                binding.ivEdit.isVisible = true
                binding.btnSubmit.isVisible = false
            }
            // Applies the mode to every field of the current method, overriding the per-field
            // flags set from empty values; the key check avoids a null failure with the !! below.
            if (payTypesById.isNotEmpty() && payTypesById.containsKey(selectedId)) {
                payTypesById[selectedId]!!.forEach { item -> item.enable = it }
                binding.recyclerInfo.bindingAdapter.notifyDataSetChanged()
            }
        }
        withdrawViewModel.getPayOrderParamsLiveData().observe(this) {
            payTypesById[selectedId] = it
            it.forEach { item ->
                item.enable = item.value.isNullOrEmpty()
            }
            // The mode follows the first field alone and assumes the reply has at least one item.
            // Example: first field empty, second filled, so true is posted, and the observer above
            // then enables both. Because postValue is delivered later, the models below are set
            // before that observer runs.
            withdrawViewModel.getPayInfoLoadingLiveData().postValue(it[0].enable)
            binding.recyclerInfo.models = it
        }
    }

    /**
     * Builds a same-size ARGB_8888 bitmap and draws the source through a colour matrix with
     * saturation 0, leaving only brightness.
     */
    private fun toGrayscale(bmpOriginal: Bitmap): Bitmap {
        val width: Int = bmpOriginal.width
        val height: Int = bmpOriginal.height
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmpGrayscale)
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        paint.setColorFilter(f)
        c.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGrayscale
    }

    override fun createBinding(): WithdrawPayinfoBinding {
        return WithdrawPayinfoBinding.inflate(layoutInflater)
    }

    private fun onCloseClick(view: View) {
        EventUtils.trackEvent(
            AnalyticsEvent.PAYINFO_PAGE_ACTION,
            TrackField.ACTION to "click_close"
        )
        finish()
    }

    private fun onSubmitClick(view: View) {
        // Closes the keyboard so the confirmation popup is not covered.
        KeyboardUtils.hideSoftInput(this)
        EventUtils.trackEvent(
            AnalyticsEvent.PAYINFO_PAGE_ACTION,
            TrackField.ACTION to "click_submit"
        )
        // Nothing is sent unless the user confirms. The field list passed is the live one,
        // including the edits made in the input rows.
        ConfirmSubmitPop(
            this, { ok ->
                if (ok) withdrawViewModel.createPayoutInfo(selectedId, selectedName, payTypesById[selectedId])
            }
        ).showPopupWindow()
    }

    private fun onEditClick(view: View) {
        EventUtils.trackEvent(
            AnalyticsEvent.PAYINFO_PAGE_ACTION,
            TrackField.ACTION to "click_edit"
        )
        // Switches to edit mode through the mode observer, which unlocks every field of the
        // selected method.
        withdrawViewModel.getPayInfoLoadingLiveData().postValue(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
