/*
 * Shows a debug-settings dialog whose two switches and two spinners write straight into the shared
 * MMKVUtils and AppConfig stores. Switches start from the stored values and write each toggle
 * back; spinner listeners map the chosen entry's text to a fixed host. Nothing waits for the
 * dialog to close: each change is stored the moment it happens.
 */
package debugmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import app.analytics.AppConfig
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.google.android.material.switchmaterial.SwitchMaterial

class DebugSettingsDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.quick_setting, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switchGuiyin = view.findViewById<SwitchMaterial>(R.id.switch_guiyin)
        val switchDebug = view.findViewById<SwitchMaterial>(R.id.switch_debug)
        // Initial states are set before the listeners attach, so loading them does not fire a
        // write back.
        switchGuiyin.isChecked = MMKVUtils.isRicherAttribution
        switchDebug.isChecked = AppConfig.isDebug
        switchGuiyin.setOnCheckedChangeListener { buttonView, isChecked ->
            onGuiyinChanged(buttonView, isChecked)
        }
        switchDebug.setOnCheckedChangeListener { buttonView, isChecked ->
            onDebugChanged(buttonView, isChecked)
        }
        // Spinners usually report their first selection once laid out, so opening the dialog may
        // already store that entry's host.
        val viewById = view.findViewById<Spinner>(R.id.spinner_lang)
        viewById.onItemSelectedListener = RegionSelectListener()

        val debugUrlSpinner = view.findViewById<Spinner>(R.id.debugUrl)
        debugUrlSpinner.onItemSelectedListener = DebugUrlSelectListener()
    }


    /**
     * Only two entries change AppConfig.debugUrl; any other selection leaves the previous URL in
     * place.
     */
    private class DebugUrlSelectListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // Matching is on the adapter's item text, so renaming an entry makes it fall through
            // silently.
            val result = parent.getItemAtPosition(position).toString()
            if (result == "\u6d4b\u8bd5\u670d") {
                AppConfig.debugUrl = "http://203.0.113.6:1001/rich/"
            } else if (result == "\u963f\u660e\u672c\u5730") {
                AppConfig.debugUrl = "http://203.0.113.7:1001/rich/"
            }
        }

        /**
         * With nothing selected the stored URL is kept as it is.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }

    private class RegionSelectListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // 👉 拿到选中的文本
            val result = parent.getItemAtPosition(position).toString()
            // Each known region code picks its own host; any other text, such as a newly added
            // entry, falls back to the last host.
            when (result) {
                "br" -> {
                    MMKVUtils.debugIp = "203.0.113.1"
                }

                "id" -> {
                    MMKVUtils.debugIp = "203.0.113.2"
                }

                "in" -> {
                    MMKVUtils.debugIp = "203.0.113.3"
                }

                "hk" -> {
                    MMKVUtils.debugIp = "203.0.113.4"
                }

                else -> {
                    MMKVUtils.debugIp = "203.0.113.5"
                }
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // 可加日志，来看现在到了哪一个阶段
        }

    }

    /**
     * Only isChecked is used; the stored flag follows the switch on every toggle.
     */
    fun onGuiyinChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MMKVUtils.isRicherAttribution = isChecked
    }

    fun onDebugChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppConfig.isDebug = isChecked
    }
}
