/*
 * Implemented by the host of PointsWebBridge. decrypt and encrypt2 are called on the bridge thread
 * and must return a string; the other methods arrive on the main thread.
 */
package app.webbridge

interface PointsWebListener {
    fun refreshPoints()
    fun pullUpInviteType(inviteType: Int)
    fun eventJson(eventName:String, eventJson:String)
    fun goBack()
    fun decrypt(dataDecrypt:String?):String
    fun encrypt2(dataEncrypt:String?): String

}
