/* Stand-in for Net (com.drake.net), which the registry does not serve: told of an upload's progress. */
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
