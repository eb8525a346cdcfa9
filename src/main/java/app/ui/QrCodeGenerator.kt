/*
 * Renders a text message as a square black-and-white QR code bitmap by encoding it with ZXing and
 * copying each matrix cell into one pixel.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

public object QrCodeGenerator {
    private const val DEFAULT_MARGIN = 0
    private const val DEFAULT_FLAGS = 0

    fun generateBitmap(message: String, size: Int = 200): Bitmap {
        val hints = HashMap<EncodeHintType, Any>()
            .also({ it[EncodeHintType.MARGIN] = 0 })
        val bitMatrix = QRCodeWriter()
            .encode(message, BarcodeFormat.QR_CODE, size, size, hints)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        // Writes pixel by pixel: the default size of 200 means 40,000 setPixel calls.
        for (y in 0 until size) {
            for (x in 0 until size) {
                val color = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                bitmap.setPixel(x, y, color)
            }
        }
        return bitmap
    }
}
