package app.ui

/** What happened to the KYC document photo, as KycDocumentViewModel posts it. */
sealed class PhotoState

object PhotoCaptured : PhotoState()
