package app.util2

/**
 * An object handed to a page's JavaScript; getName is the name the page reaches it by.
 */
interface WebBridge {
    /**
     * Changing the name breaks page scripts that still call the bridge by the old name.
     */
    fun getName(): String
}
