/*
 * Wraps a Deferred and delegates everything to it except await. When the wrapped await fails with
 * NetException or URLParseException, the caller's file and line are attached to the exception
 * before it is rethrown.
 */
package app.net2

import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import kotlinx.coroutines.Deferred

internal class DeferredRequest<M>(deferred: Deferred<M>) : Deferred<M> by deferred {
    /**
     * Keeps the wrapped Deferred so that await can call it directly.
     */
    val deferred: Deferred<M> = deferred

    override suspend fun await(): M {
        // 获取调用栈
        val stack = Throwable().stackTrace.elementAtOrNull(1)
        val occurred = stack?.run {
            " ...($fileName:$lineNumber)"
        }

        return try {
            deferred.await()
        } catch (e: Exception) {
            when {
                occurred != null -> {
                    when (e) {
                        is NetException -> e.occurred = occurred
                        is URLParseException -> e.occurred = occurred
                        else -> throw  e
                    }
                    // Other exception types are rethrown unchanged by the inner else branch.
                    throw e
                }

                else -> throw  e
            }
        }
    }
}
