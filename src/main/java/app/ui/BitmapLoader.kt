/*
 * Single-method contract that turns an image URL into a Bitmap, or null.
 */
package app.ui

import android.graphics.Bitmap

fun interface BitmapLoader {
    fun loadBitmap(imageUrl: String): Bitmap?
}
