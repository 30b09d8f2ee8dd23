package player

fun PlaybackSpeedKt.PlaybackSpeed.toRateValue(): Float {
    return when (this) {
        // UNKNOWN plays at normal speed. The when has no else, so a new enum value breaks
        // compilation.
        PlaybackSpeedKt.PlaybackSpeed.UNKNOWN -> 1.0f
        PlaybackSpeedKt.PlaybackSpeed.RATE_0_25 -> 0.25f
        PlaybackSpeedKt.PlaybackSpeed.RATE_0_5 -> 0.5f
        PlaybackSpeedKt.PlaybackSpeed.RATE_1 -> 1.0f
        PlaybackSpeedKt.PlaybackSpeed.RATE_1_5 -> 1.5f
        PlaybackSpeedKt.PlaybackSpeed.RATE_2 -> 2.0f
    }
}
