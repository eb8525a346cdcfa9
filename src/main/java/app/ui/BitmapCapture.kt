/*
 * Renders composable content into a hosted ComposeView and snapshots it as a Bitmap. It also
 * writes a bitmap as a PNG file in an app cache subdirectory and returns a FileProvider content
 * Uri for that file. The capture lambda draws the same remembered view, so it only works once that
 * view has been laid out.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import java.io.File

private fun captureView(view: ComposeView): Bitmap =
    view.drawToBitmap()

fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri {
    val file = File(context.cacheDir, StringTable.decodeString(7117))
    // Creates the subdirectory if it is missing; the result is ignored, so a directory that
    // already exists is fine.
    file.mkdirs()
    val imageFile = File(file, StringTable.decodeString(7118))

    BitmapSaver.saveBitmap(
        file = imageFile,
        bitmap = bitmap,
        format = Bitmap.CompressFormat.PNG,
        quality = 85 // 85% quality
    )

    // The decoded string is the FileProvider authority, so it must match a declared provider whose
    // paths cover this cache file.
    return FileProvider.getUriForFile(
        context,
        StringTable.decodeString(7119),
        imageFile
    )
}

@Composable
fun rememberBitmapCapture(
    content: @Composable () -> Unit
): () -> Bitmap {
    val context = LocalContext.current
    // Remembered so that AndroidView hosts the same instance the returned lambda draws, across
    // recompositions.
    val composeView = remember { ComposeView(context) }

    AndroidView(
        factory = {
            composeView.apply {
                setContent { content() }
            }
        },
        modifier = Modifier
            .wrapContentSize(unbounded = true)
            .fillMaxSize()
    )

    // drawToBitmap throws if the view has not been laid out yet, so call this lambda only after
    // the first layout pass.
    return { captureView(composeView) }
}
