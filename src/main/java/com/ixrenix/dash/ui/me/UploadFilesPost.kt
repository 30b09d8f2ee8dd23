package com.ixrenix.dash.ui.me

import c8.b_2
import java.io.File
import kotlin.jvm.internal.Lambda

class UploadFilesPost constructor(private val files: List<File>) : Lambda<Unit>(1), Function1<b_2, Unit> {

  /**
   * Attaches all files under the single form field "files".
   */
  fun addFiles(post: b_2) {
    post.y0("files", files)
  }

  override fun invoke(post: b_2) {
    addFiles(post)
  }
}
