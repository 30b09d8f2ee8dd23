/*
 * These are the callbacks ShareWebBridge makes. decrypt and encrypt are called from the JavaScript
 * bridge thread; the rest arrive on the main thread.
 */
package app.webbridge

interface ShareWebListener {
    fun eventClick(eventName:String, eventJson:String)
    fun eventJson(eventName:String, eventJson:String)
    fun joinTheGroup(url: String)
    fun shareToEarn(taskId: String,agentId:String)
    fun goBack()
    fun decrypt(dataDecrypt:String?): String
    fun encrypt(dataEncrypt:String?): String

}
