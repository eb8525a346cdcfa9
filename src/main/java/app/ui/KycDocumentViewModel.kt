/*
 * Drives a two-sided document photo capture. The UI reports each captured file path, which is
 * stored as the front or back image depending on currentStep, and compressCurrentImage then saves
 * a compressed copy for that same side. advanceStep and previousStep move currentStep, so any path
 * that is set or compressed is filed under whichever side the step points to at that moment.
 * submitDocuments needs both compressed paths, then collects the repository's status flow and maps
 * each result to an upload state. On success it deletes the images.
 */
package app.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.kyc.DocumentType
import br.com.evlavan.model.kyc.KYCSteps
import br.com.evlavan.model.kyc.KYCSteps.TAKE_PHOTO_BACK
import br.com.evlavan.model.kyc.KYCSteps.TAKE_PHOTO_FRONT
import kotlinx.coroutines.launch
import java.io.File

class KycDocumentViewModel(
    private val repository: WalletStatusSource,
    private val imageLoader: BitmapLoader,
    private val imageCompressor: BitmapSaver2,
) : BaseViewModel() {
    var frontImagePath: String? = null
        private set
    var backImagePath: String? = null
        private set
    private var frontCompressedPath: String? = null
    private var backCompressedPath: String? = null
    var documentType: DocumentType = DocumentType.CNH
        private set
    var currentStep: KYCSteps = TAKE_PHOTO_FRONT
        private set

    private val _uploadState: SingleEventLiveData<UploadState> = SingleEventLiveData()
    val uploadState: SingleEventLiveData<UploadState>
        get() = _uploadState

    private val _photoState: SingleEventLiveData<PhotoState> = SingleEventLiveData()
    val photoState: SingleEventLiveData<PhotoState>
        get() = _photoState

    fun setDocumentType(type: DocumentType) {
        this.documentType = type
    }

    // PASSO 1: Capturar a Foto e guardar a rota
    fun setCapturedImagePath(path: String) {
        // Any step other than TAKE_PHOTO_FRONT, including SEND or UNDEFINED, stores the path as
        // the back image.
        if (currentStep == TAKE_PHOTO_FRONT) {
            frontImagePath = path
        } else {
            backImagePath = path
        }
        _photoState.postValue(PhotoCaptured)
    }

    // PASSO 2: Comprimir a imagem da etapa atual
    fun compressCurrentImage(): Unit? {
        // Returns null when the current step has no image path or the bitmap can't be loaded. Unit
        // means a compressed path was stored.
        val currentPath = getCurrentImagePath() ?: return null

        val originalFile = File(currentPath)
        // 80 = qualidade da compressão
        val compressedPath =
            imageCompressor.saveBitmap(originalFile, 80, imageLoader.loadBitmap(originalFile.absolutePath) ?: return null)
        // currentStep is not changed between reading the original and this check, so the
        // compressed path goes to the side it was read from.
        if (currentStep == TAKE_PHOTO_FRONT) {
            frontCompressedPath = compressedPath
        } else {
            backCompressedPath = compressedPath
        }
        return Unit
    }

    private fun getCurrentImagePath(): String? {
        return when (currentStep) {
            TAKE_PHOTO_FRONT -> frontImagePath
            TAKE_PHOTO_BACK -> backImagePath
            else -> null
        }
    }

    fun createOverlay(): Metrics {
        return if (this.documentType == DocumentType.CNH) {
            // CNH gets the TitleSubtitle overlay, and every other document type gets
            // ResourceTextItem.
            TitleSubtitle()
        } else {
            ResourceTextItem()
        }
    }

    // MÉTODOS DE LIMPEZA
    fun discardPendingImage() {
        // A set back compressed path means the back side was processed, so only it is discarded.
        // Otherwise the front is discarded, even if no front image exists.
        if (!backCompressedPath.isNullOrEmpty()) {
            deleteBackImage()
        } else {
            deleteFrontImage()
        }
    }

    fun clearAllImages() {
        deleteFrontImage()
        deleteBackImage()
    }

    private fun deleteBackImage() {
        // Only the original capture file is deleted from disk here. The compressed path reference
        // is just cleared.
        deleteFile(backImagePath)
        this.backCompressedPath = null
        this.backImagePath = null
    }

    private fun deleteFrontImage() {
        deleteFile(frontImagePath)
        this.frontCompressedPath = null
        this.frontImagePath = null
    }
    private fun deleteFile(path: String?) {
        // A null path or a file that doesn't exist is skipped, and the result of delete is not
        // checked.
        path?.let {
            val file = File(it)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun restartCapture() {
        // The step is reset first, so the next captured path is stored as the front image.
        currentStep = TAKE_PHOTO_FRONT
        clearAllImages()
    }

    // ENVIO FINAL: Verifica se as fotos comprimidas existem e chama o repositório
    fun submitDocuments() {
        // Both compressed paths must be set. Otherwise UploadError is posted at once and the
        // repository is never called.
        if (frontCompressedPath != null && backCompressedPath != null) {
            _uploadState.postValue(UploadStarted)
            // Each emission of the flow is handled in order until the flow completes or
            // viewModelScope is cancelled.
            viewModelScope.launch {
                repository.observeStatus(
                    documentType.name,
                    frontCompressedPath!!,
                    backCompressedPath!!,
                ).collect { handleResult(it) }
            }
        } else {
            _uploadState.postValue(UploadError)
        }
    }

    private fun handleResult(resource: Resource<String?>) {
        val newState =
            when (resource.status) {
                ResultStatus.LOADING -> UploadLoading
                ResultStatus.SUCCESS -> {
                    // Clearing on success nulls both compressed paths, so a repeated
                    // submitDocuments posts UploadError.
                    clearAllImages()
                    UploadSuccess
                }

                ResultStatus.ERROR, ResultStatus.NETWORK_ERROR -> UploadError
            }
        _uploadState.postValue(newState)
    }

    fun previousStep() {
        currentStep =
            when (currentStep) {
                // Backing out of the front step gives UNDEFINED, and UNDEFINED steps forward to
                // the front again. Any other step, such as FINISHED, becomes UNDEFINED.
                TAKE_PHOTO_FRONT -> KYCSteps.UNDEFINED
                TAKE_PHOTO_BACK -> TAKE_PHOTO_FRONT
                KYCSteps.SEND -> TAKE_PHOTO_BACK
                KYCSteps.UNDEFINED -> TAKE_PHOTO_FRONT
                else -> {
                    KYCSteps.UNDEFINED
                }
            }
    }

    fun advanceStep() {
        currentStep =
            when (currentStep) {
                // The sequence is FRONT to BACK to SEND to FINISHED. From FINISHED or UNDEFINED
                // the step becomes UNDEFINED.
                TAKE_PHOTO_FRONT -> TAKE_PHOTO_BACK
                TAKE_PHOTO_BACK -> KYCSteps.SEND
                KYCSteps.SEND -> KYCSteps.FINISHED
                else -> KYCSteps.UNDEFINED
            }
    }

    /**
     * Loads the original, uncompressed image for the current side. Returns null outside the two
     * photo steps or when nothing has been captured.
     */
    fun getCurrentBitmap(): Bitmap? {
        val path = getCurrentImagePath()
        return path?.let { imageLoader.loadBitmap(it) }
    }
}
