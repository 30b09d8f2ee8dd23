/*
 * Request configurator that attaches the whole file list to a body request under the single
 * parameter name files.
 */
package com.ixrenix.dash.ui.me

import com.drake.net.request.BodyRequest
import java.io.File
import kotlin.jvm.internal.Lambda

class UploadFilesPost constructor(private val files: List<File>) : Lambda<Unit>(1), Function1<BodyRequest, Unit> {

  fun addFiles(post: BodyRequest) {
    post.param("files", files)
  }

  override fun invoke(post: BodyRequest) {
    addFiles(post)
  }
}
