/*
 * Mutable record of one log call's type, message, tag and throwables.
 */
package app.log

data class LogInfo(
    var type: Logger.LogType,
    var msg: String?,
    var tag: String,
    var tr: Throwable?,
    var occurred: Throwable? = null
)
