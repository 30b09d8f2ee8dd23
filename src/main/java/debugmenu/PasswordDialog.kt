/*
 * Asks for a password before opening DebugSettingsDialog. The dialog cannot be cancelled by back
 * press or outside taps, so only its two buttons close it. OK hashes the entry and compares it
 * with a stored digest; a match shows the settings dialog, a mismatch shows a short toast, and
 * either way this dialog is dismissed.
 */
package debugmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ixrenix.dash.R
import java.security.MessageDigest

class PasswordDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.quick_password, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog: PasswordDialog = this
        dialog.setCancelable(false)
        val etPassword = view.findViewById<EditText>(R.id.et_password)
        var btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        btnCancel.setOnClickListener { onCancelClicked(dialog, it) }
        var btn_ok = view.findViewById<Button>(R.id.btn_ok)
        btn_ok.setOnClickListener { onOkClicked(etPassword, dialog, it) }
    }

    private fun onCancelClicked(dialog: PasswordDialog, view: View) {
        dialog.dismiss()
    }

    private fun onOkClicked(
        etPassword: EditText,
        dialog: PasswordDialog,
        view: View
    ) {
        val password = etPassword.text.toString()
        // Only the password's SHA-256 ships with the app; the entry is hashed and compared with it.
        val digest = MessageDigest.getInstance("SHA-256").digest(password.toByteArray())
        // Each byte becomes two lowercase hex digits, negative ones via their unsigned value, e.g.
        // 0x0a gives "0a" and -1 gives "ff", making 64 characters in all.
        if (digest.joinToString("") { "%02x".format(it) } == PASSWORD_SHA256) {
            val debugSettings = DebugSettingsDialog()
            // Opened on the host activity's fragment manager, so it stays up after this dialog is
            // dismissed.
            debugSettings.show(dialog.requireActivity().supportFragmentManager, "javaClass")
            dialog.dismiss()
        } else {
            Toast.makeText(dialog.requireContext(), "password error", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }

    private companion object {
        const val PASSWORD_SHA256 = "94256f44b8479f7e2a14f07da10c5640a9d53ce9c09a72636afc2fcb617b7bd6"
    }
}
