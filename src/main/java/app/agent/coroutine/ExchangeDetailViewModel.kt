/*
 * Drives a withdrawal screen: it loads the payout options, tracks which one is selected, checks
 * the user's points and saved payout account, binds an account when none is stored, and then
 * starts the withdrawal. Each network call runs in a scopeNetLife coroutine and reports through
 * LiveData fields the screen observes, and every finally block posts loadingLiveData false. The
 * selection and the strings derived from it (currencyAmount, pendingMessage, payOrderParamsType)
 * are plain fields shared across calls. getExchangeDetail, applyExchange or selectExchange must
 * therefore run before checkPayAccount or exchange, which do nothing while no option is selected.
 * After a successful withdrawal it posts EventBus events and shows one popup, chosen from stored
 * config and a random draw.
 */
package app.agent.coroutine

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.http.error.ExchangeCoinsNotEnoughException
import com.ixrenix.dash.http.error.ExchangeErrorToastException
import com.ixrenix.dash.http.error.NotCompleteOfferException
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.model.ExchangePageBean
import com.ixrenix.dash.model.PayOrderParamsTypeBean
import com.ixrenix.dash.model.PointBean
import com.ixrenix.dash.model.UserBean
import com.ixrenix.dash.model.event.ExchangeSucEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.ui.pop.GpScorePop
import com.ixrenix.dash.ui.pop.NotCompleteOfferPop
import com.ixrenix.dash.ui.pop.NotEnoughPointsPop
import com.ixrenix.dash.ui.pop.PaypalAccountConfirmPop
import com.ixrenix.dash.ui.pop.PayInfoAccountPop
import com.ixrenix.dash.ui.pop.SurpriseWithdrawPop
import com.ixrenix.dash.ui.pop.WithdrawPendingPop
import com.ixrenix.dash.ui.pop.WithdrawReturnPop
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.util.MMKVUtils
import app.util.EventUtils
import app.log.Logger
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.analytics.AppConfig

import org.json.JSONObject

import java.util.Random

import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2

class ExchangeDetailViewModel : ViewModel() {
  private val userInfoLiveData = MutableLiveData<UserBean>() // 用户信息
  private val exchangeListLiveData = MutableLiveData<List<ExchangeBean>>() // 提现列表
  private val pointInfoLiveData = MutableLiveData<PointBean>() // 金币信息
  private val loadingLiveData = MutableLiveData<Boolean>()
  private val payOrderParamsLiveData = MutableLiveData<List<PayOrderParamsTypeBean>>()
  private val payInfoLoadingLiveData = MutableLiveData<Boolean>()
  /**
   * Read by exchange and checkPayAccount, which both return without any request while it is null;
   * set by getExchangeDetail, applyExchange, selectExchange and setSelectedExchange.
   */
  private var selectedExchange: ExchangeBean? = null  // 保存选中的提现方式
  /**
   * True when any option in the last loaded page has microPayment set; it is reset and recomputed
   * on each non-empty load.
   */
  private var hasMicroPayment = false
  /**
   * Currency symbol followed by the amount of the option listed right after the selected one, e.g.
   * "$" and "5" give "$5"; it keeps its previous value when the selected option is the last one.
   */
  private var currencyAmount: String = ""
  private var pendingMessage: String = "" // 当前选择的提现方式pending的message
  /**
   * JSON text describing the payout fields; it is copied onto the selected option as its
   * payOrderParamsType.
   */
  private var payOrderParamsType: String = ""
  /**
   * Popup references are kept only so dismissPopups can close them later; each withdrawal replaces
   * the reference for the popup it shows.
   */
  private var gpScorePop: GpScorePop? = null
  private var withdrawPendingPop: WithdrawPendingPop? = null
  private var withdrawReturnPop: WithdrawReturnPop? = null
  private var surpriseWithdrawPop: SurpriseWithdrawPop? = null

  /**
   * Loads one page of options; on a non-empty result the first item becomes the selection and the
   * list is posted. Nothing here posts loadingLiveData true, but the finally posts false.
   */
  fun getExchangeDetail(pageIndex: Int, payOrderParamsType: String) {
    this.payOrderParamsType = payOrderParamsType
    EventUtils.trackEvent(
      AnalyticsEvent.EXCHANGE_LIST_REQUEST,
      TrackField.MODULE to "exchange",
      TrackField.PAGE to "exchange_list",
      TrackField.ACTION to "load_exchange_list",
      TrackField.EVENT_TYPE to "request"
    )
    scopeNetLife {
      val exchangePageBean = Get<ExchangePageBean>("exchange/object/list") {
        param("pageNo", pageIndex)
      }.await()
      EventUtils.trackEvent(
        AnalyticsEvent.EXCHANGE_LIST_RESPONSE,
        TrackField.MODULE to "exchange",
        TrackField.PAGE to "exchange_list",
        TrackField.ACTION to "load_exchange_list",
        TrackField.EVENT_TYPE to "request",
        TrackField.RESPONSE_INFO to "success"
      )

      // Emptiness is decided by paginator.total, not by the list size; when total is above 0,
      // list[0] is read directly.
      if (exchangePageBean.paginator.total > 0) {
        val exchangeModels = exchangePageBean.list[0].also { it.isSelect = true }
        // The pending message is taken from the option's type field; exchange later passes it to
        // the pending popup.
        setPendingMessage(exchangeModels.type)
        selectedExchange = exchangeModels.also { it.payOrderParamsType = payOrderParamsType }
        // With a single option, currencyAmount keeps whatever it held before.
        if (exchangePageBean.list.size > 1) {
          currencyAmount =
            exchangePageBean.list[1].currencySymbol + exchangePageBean.list[1].amount
        }

        hasMicroPayment = false
        for (exchange in exchangePageBean.list) {
          if (exchange.microPayment) {
            hasMicroPayment = true
          }
        }
        // postValue delivers later on the main thread, so exchangeListLiveData.value, which
        // applyExchange reads, can still hold the old list right after this call.
        exchangeListLiveData.postValue(exchangePageBean.list)
      } else {
        EventUtils.trackEvent(
          AnalyticsEvent.EXCHANGE_LIST_RESPONSE,
          TrackField.MODULE to "exchange",
          TrackField.PAGE to "exchange_list",
          TrackField.ACTION to "load_exchange_list",
          TrackField.EVENT_TYPE to "request",
          TrackField.RESPONSE_INFO to "no_result"
        )
      }

    }.finally { loadingLiveData.postValue(false) }
  }

  /**
   * Sends the whole bean as JSON and posts the user the server returns; failures are only printed,
   * so observers see no change.
   */
  fun updateUserInfo(userBean: UserBean) {
    scopeNetLife {
      try {
        val update = Post<UserBean>("user/update") {
          json(Gson().toJson(userBean))
        }.await()
        userInfoLiveData.postValue(update)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }


  /**
   * Starts a withdrawal for selectedExchange. Only the three exceptions listed below are handled
   * here, and other exceptions leave this try block; the finally still clears loading. A false
   * result does nothing beyond that.
   */
  fun exchange(context: FragmentActivity, orderId: String) {
    selectedExchange?.let { selected ->
      scopeNetLife {
        try {
          loadingLiveData.postValue(true)
          val afExchange = Get<Boolean>("exchange/initiate") {
            param("id", selected.id)
          }.await()
          if (afExchange) {
            // The flag is set and RefreshPointEvent is posted only when the server returns true,
            // before any popup is chosen.
            AppConfig.alreadyWithdraw = true
            EventBus.getDefault().post(RefreshPointEvent())

            // 按配置的概率弹出GP评分弹窗
            val gpScorePopRate = MMKVUtils.gpScorePopRate
            val random = Random()
            // num is uniform in 1..100. A rate of 30 shows the rating popup for 1..30, about 30%
            // of the time. A rate of 0 or below gives an empty range and never shows it, and 100
            // or more always shows it.
            val num = random.nextInt(100) + 1
            Logger.log("随机数=$num")
            if ((1..gpScorePopRate).contains(num)) {
              gpScorePop = GpScorePop(context)
              gpScorePop?.showPopupWindow()
              ToastUtils2.show(APP.instance.getString(R.string.withdrawal_submission_successful))
            } else {
              // When the rating popup is skipped, a positive points-back ratio chooses between the
              // surprise popup and the returned-points popup by countdownTime. Otherwise the
              // pending popup shows the pending message, the selected amount and currencyAmount.
              if (MMKVUtils.withdrawPointsBackRatio > 0) {
                // 判断-countdownTime是否大于0
                // 如果大于0，则弹出惊喜提现弹窗
                // 否则弹出金币返还弹窗
                if (selected.countdownTime > 0) {
                  surpriseWithdrawPop = SurpriseWithdrawPop(context, selected.title, currencyAmount)
                  surpriseWithdrawPop?.showPopupWindow()
                } else {
                  withdrawReturnPop = WithdrawReturnPop(context, selectedExchange!!.points)
                  withdrawReturnPop?.showPopupWindow()
                }

              } else {
                val message = pendingMessage
                val type = selectedExchange?.currencySymbol
                val amount = selectedExchange?.amount
                // With symbol "$" and amount "10", typeAmount is "$10".
                val typeAmount = "$type$amount"
                withdrawPendingPop = WithdrawPendingPop(context, message, typeAmount, currencyAmount)
                withdrawPendingPop?.showPopupWindow()
              }
            }

            // Posted after whichever popup branch runs, and only when the result is true.
            EventBus.getDefault().post(ExchangeSucEvent())

            EventUtils.trackEvent(
              AnalyticsEvent.PAYOUT_TAB_ACTION,
              TrackField.AMOUNT_RESULT to selected.type + "_" + selected.amount + "_withdraw_success"
            )
          }
        } catch (_: NotCompleteOfferException) {
          // Each known failure shows its own popup or toast. Except for the toast case, it also
          // logs a tag built from type, amount and outcome, e.g. type "A" with amount "5" gives
          // "A_5_offer_not_complete".
          EventUtils.trackEvent(
            AnalyticsEvent.PAYOUT_TAB_ACTION,
            TrackField.AMOUNT_RESULT to selected.type + "_" + selected.amount + "_offer_not_complete"
          )
          NotCompleteOfferPop(context, selected).showPopupWindow()
        } catch (e: ExchangeCoinsNotEnoughException) {
          NotEnoughPointsPop(context, selected).showPopupWindow()
          EventUtils.trackEvent(
            AnalyticsEvent.PAYOUT_TAB_ACTION,
            TrackField.AMOUNT_RESULT to selected.type + "_" + selected.amount + "_not_enough_coin"
          )
        } catch (e: ExchangeErrorToastException) {
          ToastUtils2.show(e.message)
        }

      }.finally { loadingLiveData.postValue(false) }
    }
  }

  /**
   * Closes only the tracked popups that are currently showing; popups created as locals in
   * checkPayAccount or in exchange's error handlers are not reached here.
   */
  fun dismissPopups() {
        gpScorePop?.let { if (it.isShowing) it.dismiss(false) }
        withdrawPendingPop?.let { if (it.isShowing) it.dismiss(false) }
        withdrawReturnPop?.let { if (it.isShowing) it.dismiss(false) }
        surpriseWithdrawPop?.let { if (it.isShowing) it.dismiss(false) }
    }

  /**
   * Returns the launched scope; errors are printed and leave pointInfoLiveData unchanged.
   */
  fun getPointInfo() = scopeNetLife {
    try {
      val point = Get<PointBean>("point/query").await()
      pointInfoLiveData.postValue(point)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun setPayOrderParamsType(payOrderParamsType: String) {
    this.payOrderParamsType = payOrderParamsType
  }

  /**
   * Selects data and recomputes currencyAmount from the item that follows it. position is
   * incremented before the check, so it indexes the next item. For [A, B, C], choosing A reads
   * list[1], which is B; choosing C gives position 3, 3 > 3 fails, and currencyAmount stays as
   * before. isSelect flags are not touched.
   */
  fun applyExchange(data: ExchangeBean) {
    this.selectedExchange = data
    selectedExchange?.payOrderParamsType = payOrderParamsType
    exchangeListLiveData.value?.let { list ->
      var position = 0
      list.forEach { item ->
        position++
        if (item.id == data.id && list.size > position) {
          currencyAmount =
            "${list[position].currencySymbol}${list[position].amount}"
        }
      }
    }
  }

  /**
   * Only flips the isSelect flags on the given list and sets the selection; currencyAmount and the
   * item's payOrderParamsType are not updated here.
   */
  fun selectExchange(data: List<ExchangeBean>, selectItem: ExchangeBean) {
    selectedExchange = selectItem
    data.forEach { item -> item.isSelect = false }
    selectItem.isSelect = true
  }

  fun setPendingMessage(pendingMessage: String) {
    this.pendingMessage = pendingMessage
  }

  /**
   * Checks points first, then whether an account is bound, and shows either the entry popup or the
   * confirm popup. Both popups call createAccount with the edited fields, which ends in exchange.
   */
  fun checkPayAccount(
    source: String,
    payType: Int,
    payOrderParamsType: String,
    bannerImg: String,
    context: FragmentActivity
  ) {
    selectedExchange?.let { selected ->
      scopeNetLife {
        loadingLiveData.postValue(true)
        val pointInfo = Get<PointBean>("user/point").await()
        // Example: 800 points against an option costing 1000 shows the not-enough popup and
        // returns before the initiate event is logged; the finally still clears loading.
        if (pointInfo.point < selected.points) {
          val pop = NotEnoughPointsPop(context, selected)
          pop.showPopupWindow()
          EventUtils.trackEvent(
            AnalyticsEvent.PAYOUT_TAB_ACTION,
            TrackField.AMOUNT_RESULT to selected.type + "_" + selected.amount + "_not_enough_coin"
          )
          return@scopeNetLife
        }

        EventUtils.trackEvent(
          AnalyticsEvent.PAYOUT_TAB_ACTION,
          TrackField.AMOUNT_RESULT to selected.type + "_" + selected.amount + "_initiate_success"
        )
        // false means no account is stored for payType, so the user must enter one.
        val checkPayInfoRequest = Get<Boolean>("user/check/pay/info") {
          param("payType", payType)
        }.await()

        if (!checkPayInfoRequest) {
          val account = selected.currencySymbol + selected.amount
          val pop = PayInfoAccountPop(
            context,
            account,
            bannerImg,
            payOrderParamsType
          ) { list -> createAccount(source, payType, list, context) }
          pop.showPopupWindow()
        } else {
          val params = Get<String>("user/payout/info") {
            param("payType", payType)
          }.await()

          // 解析json数据
          val typeToken = object : TypeToken<MutableList<PayOrderParamsTypeBean?>?>() {}.type
          // The payOrderParamsType parameter, not the field, is parsed as a JSON array of field
          // descriptors; malformed text makes Gson throw, which ends the coroutine before any
          // popup.
          val account = Gson().fromJson<MutableList<PayOrderParamsTypeBean>>(
            payOrderParamsType,
            typeToken
          )

          // Each descriptor's value is filled from the stored payout info by its name; a name
          // missing from that JSON gets "", and a parse error leaves the values as they were.
          if (account.isNotEmpty()) {
            try {
              val json = JSONObject(params)
              for (item in account) {
                val value = json.optString(item.name, "")
                item.value = value
              }
            } catch (_: Exception) {

            }
          }

          val amountText = selected.currencySymbol.toString() + selected.amount
          val json = Gson().toJson(account)
          val pop = PaypalAccountConfirmPop(
            context, amountText, bannerImg, account
          ) { list -> createAccount(source, payType, list, context) }
          pop.showPopupWindow()
        }

      }.finally { loadingLiveData.postValue(false) }
    }
  }

  // 绑定收款账户，成功后发起提现
  fun createAccount(
    source: String,
    payType: Int,
    payOrderParamsList: List<PayOrderParamsTypeBean>,
    context: FragmentActivity
  ) {
    // Builds the same body as createPayoutInfo, with payInfo mapping each field name to its value,
    // e.g. {"payType":1,"payInfo":{"field":"x"}}. On success exchange runs with source as its
    // orderId argument and whatever selectedExchange holds at that moment.
    scopeNetLife {
      try {
        loadingLiveData.postValue(true)
        val jsonObject = JSONObject()
        val payInfo = JSONObject()
        for (bean in payOrderParamsList) {
          payInfo.put(bean.name, bean.value)
        }
        jsonObject.put("payType", payType)
        jsonObject.put("payInfo", payInfo)
        Put<String>("user/pay/info/create") {
          json(jsonObject)
        }.await()
        EventUtils.trackEvent(AnalyticsEvent.PAY_INFO_POPUP, TrackField.RESULT to "bind_success")
        exchange(context, source)
      } catch (e: Exception) {
        // Any failure, including a network error, shows the exception message as a toast, and no
        // withdrawal starts.
        ToastUtils2.show(e.message)
        EventUtils.trackEvent(
          AnalyticsEvent.PAYOUT_TAB_ACTION,
          TrackField.RESULT to "fail_type_code:" + e.message
        )
      }
    }.finally { loadingLiveData.postValue(false) }
  }

  /**
   * Checks every field on the client before saving and stops at the first bad one with a toast; a
   * null list does nothing.
   */
  fun createPayoutInfo(
    payType: Int,
    payTypeName: String,
    payOrderParamsList: List<PayOrderParamsTypeBean>?
  ) {
    if (payOrderParamsList != null) {
      // 校验每一项收款信息
      for (bean in payOrderParamsList) {
        // The empty check runs first, so an empty field that also has a regex is reported as
        // empty, not as a format error.
        if (bean.value.isNullOrEmpty()) {
          ToastUtils2.show(APP.instance.getString(R.string.empty_pay_account, bean.tips))
          return
        }
        if (!bean.regex.isNullOrEmpty()) {
          try {
            // Regex.matches needs the whole value to match, not just a part of it; a pattern that
            // fails to compile throws and is reported the same way as a mismatch.
            if (!Regex(bean.regex!!).matches(bean.value)) {
              ToastUtils2.show(APP.instance.getString(R.string.error_pay_account, bean.tips))
              EventUtils.trackEvent(
                AnalyticsEvent.PAYINFO_PAGE_ACTION,
                TrackField.RESULT to "${payTypeName}_fail_${bean.tips}"
              )
              return
            }
          } catch (e: Exception) {
            ToastUtils2.show(APP.instance.getString(R.string.error_pay_account, bean.tips))
            EventUtils.trackEvent(
              AnalyticsEvent.PAYINFO_PAGE_ACTION,
              TrackField.RESULT to "${payTypeName}_fail_${bean.tips}"
            )
            return
          }
        }
      }

      scopeNetLife {
        try {
          loadingLiveData.postValue(true)
          val jsonObject = JSONObject()
          val payInfo = JSONObject()
          for (bean in payOrderParamsList) {
            payInfo.put(bean.name, bean.value)
          }
          jsonObject.put("payType", payType)
          jsonObject.put("payInfo", payInfo)
          Put<String>("user/pay/info/create") {
            json(jsonObject)
          }.await()
          EventUtils.trackEvent(AnalyticsEvent.PAY_INFO_POPUP, TrackField.RESULT to "bind_success")
          // Posting false here marks a successful save; updatePayInfo posts true on failure.
          payInfoLoadingLiveData.postValue(false)
          ToastUtils2.show(APP.instance.getString(R.string.success))
          EventUtils.trackEvent(
            AnalyticsEvent.PAYINFO_PAGE_ACTION,
            TrackField.RESULT to "${payTypeName}_success"
          )
        } catch (e: Exception) {
          EventUtils.trackEvent(
            AnalyticsEvent.PAYINFO_PAGE_ACTION,
            TrackField.RESULT to "${payTypeName}_fail_${e.message}"
          )
          ToastUtils2.show(e.message)
          EventUtils.trackEvent(
            AnalyticsEvent.PAY_INFO_POPUP,
            TrackField.RESULT to "fail_type_code:" + e.message
          )
        }
      }.finally { loadingLiveData.postValue(false) }
    }
  }



  /**
   * These getters return the MutableLiveData itself, so callers can post into it as well as
   * observe it.
   */
  fun getPointInfoLiveData(): MutableLiveData<PointBean> {
    return pointInfoLiveData
  }

  fun getLoadingLiveData(): MutableLiveData<Boolean> {
    return loadingLiveData
  }

  fun getPayOrderParamsLiveData(): MutableLiveData<List<PayOrderParamsTypeBean>> {
    return payOrderParamsLiveData
  }

  fun getUserInfoLiveData(): MutableLiveData<UserBean> {
    return userInfoLiveData
  }

  fun getPendingMessage(): String {
    return pendingMessage
  }

  fun getPayInfoLoadingLiveData(): MutableLiveData<Boolean> {
    return payInfoLoadingLiveData
  }

  fun setSelectedExchange(selectedExchange: ExchangeBean?) {
    this.selectedExchange = selectedExchange
  }

  fun setHasMicroPayment(hasMicroPayment: Boolean) {
    this.hasMicroPayment = hasMicroPayment
  }

  fun getSelectedExchange(): ExchangeBean? {
    return selectedExchange
  }

  fun getPayOrderParamsType(): String {
    return payOrderParamsType
  }

  fun getExchangeListLiveData(): MutableLiveData<List<ExchangeBean>> {
    return exchangeListLiveData
  }

  /**
   * Fetches the saved payout info for payType and fills each descriptor's value by name, with
   * missing names becoming "". Loading is shown only when requirePayAccount is true but is cleared
   * in every case. On any failure the list is posted unchanged and payInfoLoadingLiveData is
   * posted true.
   */
  fun updatePayInfo(
    requirePayAccount: Boolean,
    payType: Int,
    payOrderParamsBeanList: List<PayOrderParamsTypeBean>?
  ) {
    if (requirePayAccount) {
      loadingLiveData.postValue(true)
    }

    scopeNetLife {
      val payoutInfo = Get<String>("user/payout/info") {
        param("payType", payType)
      }.await()
      val json = JSONObject(payoutInfo)
      payOrderParamsBeanList?.forEach { it.value = json.optString(it.name, "") }
      payOrderParamsLiveData.postValue(payOrderParamsBeanList!!)
    }.catch {
      payOrderParamsLiveData.postValue(payOrderParamsBeanList!!)
      payInfoLoadingLiveData.postValue(true)
    }.finally {
      loadingLiveData.postValue(false)
    }
  }

  fun getHasMicroPayment(): Boolean {
    return hasMicroPayment
  }
}
