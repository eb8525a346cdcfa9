package app.ui

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

object BitmapCompressor {
    init {
        // Prepares the string table for this class
        StringPool.register(BitmapCompressor::class.java, 605)
    }

    fun saveAsJpeg(
        filePath: File,
        initialQuality: Int,
        sourceBitmap: Bitmap,
    ): File {
        val byteArrayOutputStream = ByteArrayOutputStream()

        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, initialQuality, byteArrayOutputStream)
        // Retries start at 90 and drop by 10, whatever initialQuality was. Sizes are floored to
        // whole KB, so anything up to 410,623 bytes already passes.
        var quality = 90
        // Lower the quality step by step until the JPEG fits in 400 KB
        while (byteArrayOutputStream.toByteArray().size / 1024 > 400 && quality >= 0) {
            // Clearing first keeps each attempt from appending to the previous attempt's bytes.
            byteArrayOutputStream.reset()
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            quality -= 10
        }

        filePath.writeBytes(byteArrayOutputStream.toByteArray())
        return filePath
    }
}
