/*
 * Adds a fixed set of device, app, screen, locale and network fields to a BodyRequest through
 * RequestParamUtils.addParams. The object is itself a (BodyRequest) -> Unit, so it can be passed
 * as the configuring block of DeviceUploadPost.post, which calls invoke once while it builds the
 * request. invoke forwards to addDeviceParams, which calls the extension below.
 */
package app.agent.coroutine

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.TelephonyManager
import app.util.MMKVUtils
import com.drake.net.request.BodyRequest
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixrenix.dash.APP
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


    // Same JVM signature as addDeviceParams(params) above, so it takes another JVM name.
    @JvmName("putDeviceParams")
    fun BodyRequest.addDeviceParams(){
        RequestParamUtils.addParams(
            this,
            "androidId" to DeviceUtils.getAndroidID(),
            "appVersion" to AppUtils.getAppVersionName(),
            "bundleId" to AppUtils.getAppPackageName(),
            "country" to (APP.getContext().getSystemService("phone") as TelephonyManager).simCountryIso,
            "deviceBrand" to Build.BRAND,
            "deviceModel" to Build.MODEL,
            "dpi" to ScreenUtils.getScreenDensityDpi().toString(),
            "gaId" to MMKVUtils.gaid,
            "locale" to LanguageUtils.getSystemLanguage().language,
            "mac" to (if (NetworkUtils.isWifiConnected()) DeviceUtils.getMacAddress() else ""),
            "netState" to NetworkUtils.getNetworkType().toString(),
            "osVersion" to DeviceUtils.getSDKVersionName(),
            "rom" to RomUtils.getRomInfo(),
            "screenHeight" to ScreenUtils.getScreenHeight(),
            "screenWidth" to ScreenUtils.getScreenWidth(),
            "timeZone" to TimeZone.getDefault().displayName
        )
    }






}
