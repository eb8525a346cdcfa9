package app.ui

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

fun saveBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    // Creates or truncates file, and use closes the stream even if compress throws.
    FileOutputStream(file).use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
        out.close()
    }
}

/** The bitmap saving of this file, under the name its callers use. */
object BitmapSaver {
    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) =
        app.ui.saveBitmap(file, bitmap, format, quality)
}
