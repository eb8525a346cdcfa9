package app.ui

/** Status of a document upload. */
sealed interface FileUploadStatus
