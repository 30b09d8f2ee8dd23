/*
 * These are the callbacks InviteWebBridge delivers on the main thread, one per JavaScript call.
 */
package app.webbridge

interface InviteWebListener {

    fun onHtmlLoaded()

    fun onInviteClick()
    fun onEvent(event:String)
}
