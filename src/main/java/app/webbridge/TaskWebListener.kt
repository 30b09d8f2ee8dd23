/*
 * This is the host side of TaskWebBridge. Callbacks that return nothing arrive on the main thread,
 * while decrypt and encrypt are invoked on the bridge thread.
 */
package app.webbridge

interface TaskWebListener {
    fun joinTheGroup(url: String)
    fun refreshTask()
    fun eventClick(eventName:String, eventJson:String)
    fun eventJson(eventName:String, eventJson:String)
    fun goBack()
    fun decrypt(dataDecrypt:String?):String
    fun encrypt(dataEncrypt:String?): String
}
