/*
 * Keeps the List<String> type information so Gson can parse reward rows.
 */
package com.ixrenix.dash.ui.pop

import com.google.gson.reflect.TypeToken

class RewardListTypeToken : TypeToken<List<String>>()
