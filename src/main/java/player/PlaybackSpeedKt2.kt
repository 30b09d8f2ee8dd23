/*
 * Maps each playback rate constant to its speed multiplier, so RATE_1_5 gives 1.5f, while UNKNOWN
 * falls back to normal speed 1.0f.
 */
package player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate

fun PlaybackRate.toRateValue(): Float {
    return when (this) {
        PlaybackRate.UNKNOWN -> 1.0f
        PlaybackRate.RATE_0_25 -> 0.25f
        PlaybackRate.RATE_0_5 -> 0.5f
        PlaybackRate.RATE_1 -> 1.0f
        PlaybackRate.RATE_1_5 -> 1.5f
        PlaybackRate.RATE_2 -> 2.0f
    }
}
