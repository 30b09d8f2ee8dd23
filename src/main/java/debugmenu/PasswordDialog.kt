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
        // Not cancelable, so back or an outside tap cannot close it; only the two buttons do.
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
        // Both branches dismiss this dialog, so a wrong entry means reopening it through the
        // launcher.
        if (password == "uat123") {
            val debugSettings = DebugSettingsDialog()
            // Uses the activity's fragment manager because this dialog is dismissed right after
            // and cannot host the next one.
            debugSettings.show(dialog.requireActivity().supportFragmentManager, "javaClass")
            dialog.dismiss()
        } else {
            Toast.makeText(dialog.requireContext(), "password error", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }
}
