/*
 * Robolectric tests of the debug settings reached from SignOutPop. openPasswordDialog taps the
 * popup's title until a PasswordDialog appears under the fragment tag "javaClass", and enter types
 * a password and presses OK. Each test then looks under that same tag: the right password leaves
 * DebugSettingsDialog there, whose spinners and switches must write through to AppConfig and
 * MMKVUtils, and a wrong one leaves a toast and no fragment. After each interaction the main
 * looper is idled, so posted work has run before the next lookup or assertion.
 */
package debugmenu

import android.os.Looper
import java.time.Duration
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppConfig
import app.util.MMKVUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixrenix.dash.R
import com.ixrenix.dash.ui.pop.SignOutPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The debug menu opens from the sign-out popup's title, behind its password, and stores each choice. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs the main-looper tasks due within the next 100 ms, so clicks and fragment transactions
     * have taken effect before anything is looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Taps the popup's title until the password dialog shows: on every ninth tap. */
    private fun openPasswordDialog(): PasswordDialog {
        val pop = SignOutPop(activity) {}
        pop.showPopupWindow()
        idle()
        // The tag is checked after each tap, so the helper returns on the tap that opens the
        // dialog. Nine taps with no dialog fail the test instead of returning null.
        repeat(9) {
            pop.contentView.findViewById<android.view.View>(R.id.tvTitle).performClick()
            idle()
            // Both dialogs share the literal tag "javaClass", so aWrongPasswordOpensNothing's null
            // check also requires the password dialog to be gone.
            val shown = activity.supportFragmentManager.findFragmentByTag("javaClass")
            if (shown is PasswordDialog) return shown
        }
        throw AssertionError("no password dialog after nine taps")
    }

    private fun enter(dialog: PasswordDialog, password: String) {
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.et_password).setText(password)
        view.findViewById<Button>(R.id.btn_ok).performClick()
        idle()
    }

    @Test
    fun theRightPasswordOpensTheMenuAndEachChoiceIsStored() {
        // This start address matches none of the entries chosen later, so any change written by
        // the menu shows.
        AppConfig.debugUrl = "http://127.0.0.1:1/rich/"
        enter(openPasswordDialog(), "uat123")
        val menu = activity.supportFragmentManager.findFragmentByTag("javaClass") as DebugSettingsDialog
        val view = menu.requireView()
        // Opening it keeps the server address as set.
        assertEquals("http://127.0.0.1:1/rich/", AppConfig.debugUrl)

        // Selection listeners are delivered on a later main-looper pass, which is why idle() runs
        // before the values are checked.
        view.findViewById<Spinner>(R.id.debugUrl).setSelection(1, false)
        view.findViewById<Spinner>(R.id.spinner_lang).setSelection(3, false)
        view.findViewById<SwitchMaterial>(R.id.switch_debug).isChecked = true
        view.findViewById<SwitchMaterial>(R.id.switch_guiyin).isChecked = true
        idle()

        // Entry 1 stores both a full URL and a separate debug IP, and the two hosts differ.
        assertEquals("http://203.0.113.6:1001/rich/", AppConfig.debugUrl)
        assertEquals("203.0.113.4", MMKVUtils.debugIp)
        assertTrue(AppConfig.isDebug)
        assertTrue(MMKVUtils.isRicherAttribution)

        // Switching debug off and picking entry 2 must each overwrite the stored value, so every
        // choice is written through, not only the first.
        view.findViewById<SwitchMaterial>(R.id.switch_debug).isChecked = false
        view.findViewById<Spinner>(R.id.debugUrl).setSelection(2, false)
        idle()
        assertFalse(AppConfig.isDebug)
        assertEquals("http://203.0.113.7:1001/rich/", AppConfig.debugUrl)
    }

    @Test
    fun aWrongPasswordOpensNothing() {
        val dialog = openPasswordDialog()
        // One character short of the accepted password.
        enter(dialog, "uat12")
        assertEquals("password error", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("javaClass"))
    }
}
