package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded bitmap into the given Compose state; a cleared load leaves the state as it is.
 */
class StateTarget(private val state: MutableState<ImageBitmap?>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        state.value = bitmap.asImageBitmap()
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
