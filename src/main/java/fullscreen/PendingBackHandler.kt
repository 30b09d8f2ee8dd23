package fullscreen

/**
 * Handed to the main screen while a video plays full screen: the back button calls exitFullScreen.
 */
class PendingBackHandler(private val exit: () -> Unit) {
    /**
     * Runs the exit callback the player handed over when full screen began.
     */
    fun exitFullScreen() = exit()
}
