// Stand-in for the app's BitLabs offer-wall helper over the BitLabs SDK (neither is here): opening the wall only logs
package bitlabs

import android.app.Activity
import android.util.Log

object BitLabsHelper {
    fun open(activity: Activity) {
        Log.i("BitLabs", "offer wall opened from ${activity.javaClass.simpleName}")
    }
}
