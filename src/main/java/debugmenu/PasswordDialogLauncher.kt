package debugmenu

import androidx.fragment.app.FragmentManager

object PasswordDialogLauncher {
    /**
     * Starts at 1, so the dialog shows on the 9th, 18th, 27th call. The count is never reset.
     */
    private var clickCount = 1

    // Shows the password dialog on every ninth call
    fun maybeShowPasswordDialog(fm: FragmentManager) {
        if (clickCount % 9 == 0) {
            val passwordDialog = PasswordDialog()
            passwordDialog.show(fm, "javaClass")
        }
        ++clickCount;
    }
}
