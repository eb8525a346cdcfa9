package app.ui

/** Where the KYC document upload stands, as KycDocumentViewModel posts it. */
sealed class UploadState

object UploadStarted : UploadState()

object UploadLoading : UploadState()

object UploadSuccess : UploadState()

object UploadError : UploadState()
