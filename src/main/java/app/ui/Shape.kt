package app.ui

import androidx.compose.ui.graphics.StrokeCap

/**
 * End style of a progress bar; standard() is the Material default cap.
 */
class Shape(private val cap: StrokeCap) {
    fun strokeCap(): StrokeCap = cap

    companion object {
        fun standard(): Shape = Shape(StrokeCap.Butt)
    }
}
