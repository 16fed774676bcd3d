package com.selviren.mobile.sdk.core.io.assets.writer

import java.io.File

/**
 * The lock every SDK file write shares, so that writes from several threads never interleave in
 * one file.
 */
object FileWriter {

    /** Writes [bytes] to [file], replacing what it held, under the shared lock. */
    @JvmStatic
    fun write(file: File, bytes: ByteArray) {
        synchronized(this) {
            file.writeBytes(bytes)
        }
    }
}
