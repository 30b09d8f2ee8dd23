/*
 * Kotlin helpers that set an AtomicInteger's value or add to it.
 */
package app.ads

import java.util.concurrent.atomic.AtomicInteger

fun AtomicInteger.assign(value: Int) {
    set(value)
}

fun AtomicInteger.increment(value: Int) {
    set(get() + value)
}
