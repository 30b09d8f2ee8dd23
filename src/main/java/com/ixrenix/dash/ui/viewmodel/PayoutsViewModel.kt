/*
 * Loads the exchange categories in one request and publishes them through payoutList, with the
 * first one pre-marked as selected; selectExchange then moves the selection flag when the user
 * picks another item.
 */
package com.ixrenix.dash.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.util.MMKVUtils
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.model.ExchangePageBean
import com.drake.net.Get

class PayoutsViewModel : ViewModel() {
    var selectedItem: ExchangeBean? = null
        set(value) {
            field = value
        }
    val payoutList = MutableLiveData<List<ExchangeBean>>()

    /**
     * Clears isSelect on every item in data before marking selectItem, so at most one item in data
     * stays flagged.
     */
    fun selectExchange(data: List<ExchangeBean>, selectItem: ExchangeBean) {
        selectedItem = selectItem
        data.forEach { it.isSelect = false }
        selectItem.isSelect = true
    }

    fun getPayouts() {
        scopeNetLife {
            try {
                val data = Get<ExchangePageBean>("exchange/category/list") {
                    param("page", 1)
                    // A single page of up to 200 entries is requested, so any further categories
                    // are not loaded.
                    param("size", 200)
                    param("attribution", MMKVUtils.isRicherAttribution)
                }.await()
                // Pre-select the first category
                if (data.list.isNotEmpty()) {
                    data.list[0].isSelect = true
                }
                // postValue is used instead of setValue so the update is also safe from a
                // background thread; on a failed request payoutList keeps its previous value.
                payoutList.postValue(data.list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
