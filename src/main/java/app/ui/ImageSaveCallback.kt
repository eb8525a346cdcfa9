/*
 * Handles a CameraX image save: on success it hands the absolute path of the File given at
 * construction to the fragment's view model.
 */
package app.ui

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import br.com.evlavan.kyc.view.KYCCameraFragment
import java.io.File

class ImageSaveCallback(
    private val fragment: KYCCameraFragment,
    private val file: File
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        fragment.viewModel.setCapturedImagePath(file.absolutePath)
    }

    override fun onError(exc: ImageCaptureException) {
    }
}
