package ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts this text on the system clipboard.
 */
fun String.copyToClipboard(context: Context) {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null label: the clip carries only this text.
    manager.setPrimaryClip(ClipData.newPlainText(null, this))
}
