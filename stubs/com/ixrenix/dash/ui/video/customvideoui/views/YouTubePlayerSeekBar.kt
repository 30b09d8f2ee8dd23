/* Stand-in for the YouTube player's custom-ui seek bar (android-youtube-player custom-ui, not served), kept under the package the app's player layout names: a plain row that only takes its place in the layout. */
package com.ixrenix.dash.ui.video.customvideoui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class YouTubePlayerSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
