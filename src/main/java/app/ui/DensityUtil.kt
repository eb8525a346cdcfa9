/*
 * Converts dp to pixels with the system display density, measures text width and glyph height with
 * a Paint, draws drawables centred on a point, and wraps angles into one turn.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

/** Density and text measuring helpers for the chart views. */
object DensityUtil {

    /**
     * A single Rect is reused by every calcTextHeight call; each call resets and overwrites it.
     */
    private val textBounds = Rect()

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Float): Float = convertDpToPixel(dp)

    @JvmStatic
    fun toPx(dp: Float): Float = convertDpToPixel(dp)

    @JvmStatic
    fun calcTextWidth(paint: Paint, text: String): Int = paint.measureText(text).toInt()

    @JvmStatic
    fun calcTextHeight(paint: Paint, text: String): Int {
        textBounds.set(0, 0, 0, 0)
        paint.getTextBounds(text, 0, text.length, textBounds)
        // This is the height of the glyphs actually drawn, so "ace" measures shorter than "Ag"
        // with the same Paint.
        return textBounds.height()
    }

    /** Draws [drawable] centred on (x, y). */
    @JvmStatic
    fun drawImage(canvas: Canvas, drawable: Drawable, x: Int, y: Int, width: Int, height: Int) {
        val left = x - width / 2
        val top = y - height / 2
        drawable.setBounds(left, top, left + width, top + height)
        drawable.draw(canvas)
    }

    /** Brings an angle in degrees into [0, 360). */
    @JvmStatic
    fun normalizeAngle(angle: Float): Float {
        // Kotlin's % keeps the sign of the dividend: -90 % 360 is -90, which the next line turns
        // into 270.
        val rest = angle % 360f
        return if (rest < 0f) rest + 360f else rest
    }
}
