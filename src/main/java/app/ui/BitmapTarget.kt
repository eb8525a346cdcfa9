/*
 * Adapts a Glide bitmap request to a plain callback: each ready bitmap is forwarded, and on
 * clearing a BitmapDrawable placeholder's bitmap is forwarded too, so the callback may run more
 * than once.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        val drawable = placeholder
        if (drawable is BitmapDrawable) {
            val getBitmap = drawable.bitmap
            callback.invoke(getBitmap)
        }
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        callback.invoke(bitmap)
    }
}
