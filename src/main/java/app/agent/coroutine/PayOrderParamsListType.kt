/*
 * Gson type token for deserializing a generic list of PayOrderParamsTypeBean.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.PayOrderParamsTypeBean
import com.google.gson.reflect.TypeToken

class PayOrderParamsListType : TypeToken<List<PayOrderParamsTypeBean>>()
