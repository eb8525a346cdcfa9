/*
 * Loads a bitmap from a file path through the instrumented BitmapFactory decodeFile wrapper.
 */
package app.ui

import android.graphics.Bitmap
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class BitmapFileDecoder : BitmapLoader {
    override fun loadBitmap(path: String): Bitmap = BitmapFactoryInstrumentation.decodeFile(path)
}
