package app.ui

import android.graphics.Bitmap
import java.io.File

/**
 * Abstraction for saving `Bitmap` images to files.
 */
interface BitmapSaver2 {

    /**
     * Saves a [Bitmap] to a file.
     *
     * @param bitmap The [Bitmap] to save.
     */
    fun saveBitmap(
        file: File,
        fileNumber: Int,
      bitmap: Bitmap,
    ): String
}
