package app.ui

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.concurrent.ExecutorService

/**
 * Runs when the camera provider is ready: binds the preview to previewView and reads QR codes from
 * the frames on cameraExecutor, handing each decoded text to callback.
 */
class ProviderListener(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val context: Context,
    private val previewView: PreviewView,
    private val cameraExecutor: ExecutorService,
    private val callback: (String) -> Unit,
) : Runnable {
    override fun run() {
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // One reader for every frame: the analyzer runs on the single camera executor.
        val reader = QRCodeReader()
        analysis.setAnalyzer(cameraExecutor) { image ->
            // The luminance plane alone is enough to find a QR code.
            val plane = image.planes[0].buffer
            val bytes = ByteArray(plane.remaining()).also { plane.get(it) }
            val source = PlanarYUVLuminanceSource(
                bytes, image.planes[0].rowStride, image.height, 0, 0, image.width, image.height, false
            )
            try {
                callback(reader.decode(BinaryBitmap(HybridBinarizer(source))).text)
            } catch (_: ReaderException) {
                // No readable code in this frame.
            } finally {
                image.close()
            }
        }
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            context as LifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
        )
    }
}
