/* Stand-in for Net (com.drake.net), which the registry does not serve: how far an upload has come. */
package com.drake.net.component

import android.os.SystemClock

class Progress(
    var currentByteCount: Long = 0,
    val totalByteCount: Long = -1,
    private val startTime: Long = SystemClock.elapsedRealtime()
) {
    /** Percent done, 0..100. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
    fun totalSize(): Long = totalByteCount
    fun currentSize(): Long = currentByteCount
    fun remainSize(): Long = (totalByteCount - currentByteCount).coerceAtLeast(0)

    /** Seconds since the upload began. */
    fun useTime(): Long = (SystemClock.elapsedRealtime() - startTime) / 1000

    /** Bytes a second. */
    fun speedSize(): Long = currentByteCount / useTime().coerceAtLeast(1)

    /** Seconds still to go at the present speed. */
    fun remainTime(): Long = remainSize() / speedSize().coerceAtLeast(1)
}
