/*
 * Names every thread it makes with a fixed tag and a per-factory counter, e.g. the first thread
 * gets suffix -1.
 */
package thread

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val network = Locale.ENGLISH
        val format1 = "%s-%d"
        val tag = "IronSourceThread"
        // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale.
        val format = String.format(network, format1, tag, threadCounter.incrementAndGet())
        return Thread(runnable, format)
    }

    private val threadCounter = AtomicInteger()
}
