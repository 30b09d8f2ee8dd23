/*
 * Sends log calls to android.util.Log. Each short form fills in a level and a tag and ends in log:
 * v, d, i, e, their long-name aliases, error, progress, response and logEvent. log checks enabled
 * and picks the Log method by level. enabled and defaultTag are shared mutable state, read on
 * every call.
 */
package app.log

import android.util.Log

/**
 * The app's log: every call goes to android.util.Log under the tag "Logger" unless a tag is given.
 * Nothing is written while [enabled] is false.
 */
object Logger {
    enum class LogType { VERBOSE, DEBUG, INFO, WARN, ERROR }

    var enabled = true
    var defaultTag = "Logger"

    @JvmStatic
    @JvmOverloads
    fun log(msg: Any?, tag: String = defaultTag, type: LogType = LogType.INFO, tr: Throwable? = null) {
        if (!enabled) return
        val info = LogInfo(type, msg?.toString(), tag, tr)
        // A null msg is written as the text "null" rather than passed to Log as null.
        val text = info.msg ?: "null"
        when (info.type) {
            LogType.VERBOSE -> Log.v(info.tag, text, info.tr)
            LogType.DEBUG -> Log.d(info.tag, text, info.tr)
            LogType.INFO -> Log.i(info.tag, text, info.tr)
            LogType.WARN -> Log.w(info.tag, text, info.tr)
            LogType.ERROR -> Log.e(info.tag, text, info.tr)
        }
    }

    /**
     * Only the verbose, debug, info and error levels have short forms; WARN is reached only by
     * calling log with LogType.WARN.
     */
    @JvmStatic @JvmOverloads fun v(msg: Any?, tag: String = defaultTag) = log(msg, tag, LogType.VERBOSE)
    @JvmStatic @JvmOverloads fun d(msg: Any?, tag: String = defaultTag) = log(msg, tag, LogType.DEBUG)
    @JvmStatic @JvmOverloads fun i(msg: Any?, tag: String = defaultTag) = log(msg, tag, LogType.INFO)
    @JvmStatic @JvmOverloads fun e(msg: Any?, tag: String = defaultTag) = log(msg, tag, LogType.ERROR)
    @JvmStatic @JvmOverloads fun verbose(msg: Any?, tag: String = defaultTag) = v(msg, tag)
    @JvmStatic @JvmOverloads fun debug(msg: Any?, tag: String = defaultTag) = d(msg, tag)
    @JvmStatic @JvmOverloads fun info(msg: Any?, tag: String = defaultTag) = i(msg, tag)
    @JvmStatic @JvmOverloads fun eLog(msg: Any?, tag: String = defaultTag) = e(msg, tag)
    @JvmStatic @JvmOverloads fun logEvent(msg: Any?, tag: String = "Event") = i(msg, tag)

    /** error(msg) or error(tag, msg, throwable). */
    @JvmStatic fun error(msg: Any?) = e(msg)
    /**
     * Besides log itself, this is the only form that passes a Throwable through to Log.
     */
    @JvmStatic fun error(tag: String, msg: Any?, tr: Throwable?) = log(msg, tag, LogType.ERROR, tr)

    /** The upload progress line. */
    @JvmStatic fun progress(msg: Any?) = d(msg, "Progress")

    /** The response of a request. */
    @JvmStatic fun response(msg: Any?) = d(msg, "Net")
}
