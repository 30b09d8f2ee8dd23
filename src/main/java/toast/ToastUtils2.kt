package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ixrenix.dash.APP

/**
 * Short toasts on the application context, from any thread. An empty or null text shows nothing.
 */
object ToastUtils2 {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(text: CharSequence?) {
        // Checked before any thread switch, so an empty text is never posted.
        if (text.isNullOrEmpty()) return
        // Toasts are shown on the main looper; other threads repost this same call there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(APP.context, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { show(text) }
        }
    }
}

fun CharSequence?.showToast() = ToastUtils2.show(this)
