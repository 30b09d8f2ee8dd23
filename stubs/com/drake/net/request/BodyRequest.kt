/* Stand-in for Net (com.drake.net), which the registry does not serve: a request with a body (POST, PUT): JSON, form or multipart. */
package com.drake.net.request

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

class BodyRequest : BaseRequest() {
    override var method: Method = Method.POST

    private var body: RequestBody? = null
    private var json: JSONObject? = null
    private val form = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
    private val uploadListeners = mutableListOf<ProgressListener>()

    override fun param(name: String, value: String?) {
        if (value != null) form += name to value
    }

    fun param(name: String, value: File?) {
        if (value != null) files += name to value
    }

    fun param(name: String, value: List<File>?) {
        value?.forEach { param(name, it) }
    }

    /** The body is this JSON object; pairs given later are put into it. */
    fun json(body: JSONObject?) {
        json = body
    }

    fun json(body: String?) {
        this.body = body?.toRequestBody(MEDIA_JSON)
    }

    /** Puts the pairs into the JSON body, keeping those put before. */
    fun json(vararg body: Pair<String, Any?>) {
        val obj = json ?: JSONObject()
        body.forEach { obj.put(it.first, JSONObject.wrap(it.second)) }
        json = obj
    }

    fun addUploadListener(listener: ProgressListener) {
        uploadListeners += listener
    }

    override fun body(): RequestBody {
        val built = body ?: json?.toString()?.toRequestBody(MEDIA_JSON) ?: if (files.isEmpty()) {
            FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                form.forEach { addFormDataPart(it.first, it.second) }
                files.forEach {
                    val type = (URLConnection.guessContentTypeFromName(it.second.name) ?: "application/octet-stream").toMediaType()
                    addFormDataPart(it.first, it.second.name, it.second.asRequestBody(type))
                }
            }.build()
        }
        return if (uploadListeners.isEmpty()) built else ProgressRequestBody(built, uploadListeners)
    }

    /** Tells the upload listeners how much of the body has been written. */
    private class ProgressRequestBody(
        private val body: RequestBody,
        private val listeners: List<ProgressListener>
    ) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val progress = Progress(totalByteCount = contentLength())
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    progress.currentByteCount += byteCount
                    // Each listener is told on every write to the buffered sink, with no interval
                    // between calls; Net's own ProgressListener takes an interval, 500 ms by
                    // default, that limits how often it is called.
                    listeners.forEach { it.onProgress(progress) }
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }

    companion object {
        private val MEDIA_JSON = "application/json;charset=UTF-8".toMediaType()
    }
}
