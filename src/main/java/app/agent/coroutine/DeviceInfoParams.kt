package app.agent.coroutine

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.TelephonyManager
import app.util.MMKVUtils
import com.drake.net.request.BodyRequest
import com.blankj.utilcode.util.NetworkUtils
import com.ixrenix.dash.APP
import s3.h1_2
import s3.k1_2
import app.net.RequestParamUtils
import java.util.TimeZone

internal object DeviceInfoParams : (BodyRequest) -> Unit {

    override fun invoke(params: BodyRequest) {
        addDeviceParams(params)
    }

    @SuppressLint("HardwareIds")
    fun addDeviceParams(params: BodyRequest) {
        params.addDeviceParams()
    }



    fun BodyRequest.addDeviceParams(){
        RequestParamUtils.addParams(
            this,
            "androidId" to com.blankj.utilcode.util.d_2.b(),
            "appVersion" to com.blankj.utilcode.util.b_2.G(),
            "bundleId" to com.blankj.utilcode.util.b_2.n(),
            "country" to (APP.getContext().getSystemService("phone") as TelephonyManager).simCountryIso,
            "deviceBrand" to Build.BRAND,
            "deviceModel" to Build.MODEL,
            "dpi" to k1_2.e().toString(),
            "gaId" to MMKVUtils.gaid,
            "locale" to com.blankj.utilcode.util.e_2.m().language,
            "mac" to (if (NetworkUtils.U()) com.blankj.utilcode.util.d_2.d() else ""),
            "netState" to NetworkUtils.t().toString(),
            "osVersion" to com.blankj.utilcode.util.d_2.m(),
            "rom" to h1_2.b(),
            "screenHeight" to k1_2.g(),
            "screenWidth" to k1_2.i(),
            "timeZone" to TimeZone.getDefault().displayName
        )
    }






}
