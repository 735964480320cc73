package com.zenrifen.kuaishu.http.upload

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.Okio

/**
 * A request body that streams a file and reports each chunk written to callback: mSumLength is set
 * to the file's length, then onLoading gets each chunk's size, so onProgress sees the running total.
 */
class FileRequestBody(
    private val file: File,
    private val mediaType: MediaType?,
    private val callback: RetrofitCallback<*>
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        callback.mSumLength = contentLength()
        Okio.source(file).use { source ->
            val buffer = Buffer()
            while (true) {
                val read = source.read(buffer, SEGMENT_SIZE)
                if (read == -1L) break
                sink.write(buffer, read)
                sink.flush()
                callback.onLoading(read)
            }
        }
    }

    companion object {
        private const val SEGMENT_SIZE = 2048L
    }
}
