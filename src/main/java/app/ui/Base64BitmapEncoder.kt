/*
 * Saves the bitmap as JPEG via BitmapCompressor.saveAsJpeg and returns the written bytes as Base64
 * text.
 */
package app.ui

import android.graphics.Bitmap
import android.util.Base64

import java.io.File

class Base64BitmapEncoder : BitmapSaver2 {
    override fun saveBitmap(file: File, i: Int, bitmap: Bitmap): String =
        Base64.encodeToString(BitmapCompressor.saveAsJpeg(file, i, bitmap).readBytes(), Base64.DEFAULT)
}
