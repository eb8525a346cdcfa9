package app.ui

/**
 * The failure side of the api calls: read from an error body, or built locally with the flag
 * that tells what went wrong.
 */
data class ApiError(
    val title: String? = null,
    val subtitle: String? = null,
    val fee: InfoItem? = null,
    val enabled: Boolean = false,
    val info: InfoItem? = null,
    val isExternalError: Boolean = false,
    val isGeneric: Boolean = false,
    val isLocal: Boolean = false,
    val isNoConnectionError: Boolean = false,
    val isPixRelated: Boolean = false,
    val isTimeout: Boolean = false,
    val retryable: Boolean = false,
)
