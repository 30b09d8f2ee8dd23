/*
 * Mutable holder pairing two draw counters, both defaulting to zero, with an optional LotteryBean
 * list.
 */
package com.ixrenix.dash.model

data class LotteryNumBean(var drawsMaxNum: Int = 0, var currentDrawNum: Int = 0, val configList: List<LotteryBean>? = null)
