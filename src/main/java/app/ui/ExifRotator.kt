/*
 * Corrects a bitmap's orientation using the EXIF orientation of the image file at a given path.
 * applyExifOrientation gets the tag from readExifOrientation and builds a Matrix for the rotation
 * or mirroring it names. It then redraws the bitmap through that matrix and recycles the input
 * when a new bitmap comes back. An IOException or OutOfMemoryError leaves the input bitmap as the
 * result.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.IOException

object ExifRotator {

    /**
     * Callers must switch to the returned bitmap, because the argument is recycled whenever a
     * distinct transformed copy is made.
     */
    fun applyExifOrientation(path: String, bitmap: Bitmap): Bitmap {
        var result = bitmap
        try {
            val orientation = readExifOrientation(path)

            val matrix = Matrix()
            // Any value not listed, including a normal orientation, leaves the matrix as the
            // identity, so only a plain copy is drawn.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                // A 180-degree turn followed by a horizontal mirror gives a top-to-bottom mirror.
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
            }

            try {
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                // createBitmap may hand back the source itself, which must stay usable
                if (rotatedBitmap !== bitmap) {
                    bitmap.recycle()
                }
                result = rotatedBitmap
            } catch (e: OutOfMemoryError) {
                // keep the original bitmap
            }
        } catch (e: IOException) {
            // keep the original bitmap
        }
        return result
    }

    /**
     * Reads the orientation through reflection on a class, a method and a static field whose names
     * come from StringPool. It calls the method on an instance built from the path, passing the
     * field's value and a default of 1.
     */
    private fun readExifOrientation(path: String): Int {
        return try {
            val exifClass = Class.forName(StringPool.decodeBytes(32146))
            val getAttributeIntMethod = exifClass.getMethod(
                StringPool.decodeBytes(32147),
                String::class.java,
                Int::class.javaPrimitiveType
            )

            val tagOrientation = exifClass.getField(StringPool.decodeBytes(32148)).get(null) as String

            val exifInterface = exifClass.getConstructor(String::class.java).newInstance(path)
            getAttributeIntMethod.invoke(exifInterface, tagOrientation, 1) as Int
        } catch (e: Exception) {
            // Any failure in lookup, construction or invocation yields a normal orientation, so
            // the caller makes no rotation.
            ExifInterface.ORIENTATION_NORMAL
        }
    }
}
