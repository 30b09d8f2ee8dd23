/*
 * Holds one exchange item's display text, images, counts, price symbol and payment flags as
 * mutable fields, each with a default, so it can be built empty and filled in later.
 */
package com.ixrenix.dash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field,
 * including isSelect, is carried through a Parcel.
 */
@Parcelize
data class ExchangeBean(
    var icon: String = "",
    var itemIcon: String = "",
    var name: String = "",
    var id: Int = 0,
    var status: Int = 0,
    var typeStatus: Int = 0,
    var amount: String = "",
    var image: String = "",
    var inventory: Int = 0,
    var outline: String = "",
    var points: Int = 0,
    var sortIndex: Int = 0,
    var countdownTime: Long = 0,
    var title: String = "",
    var microPayment: Boolean = false,
    var surprisePayment: Boolean = false,
    var type: String = "",
    var typeId: String = "",
    var banner: String = "",
    var currencySymbol: String = "",
    var payOrderParamsType: String = "",
    var exchanged: Boolean = false,  //兑换成功或失败
    var isSelect: Boolean = false
) : Parcelable
