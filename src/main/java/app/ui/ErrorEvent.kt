package app.ui

/**
 * The failure of a wallet-in request, carrying its exception.
 */
class ErrorEvent(val exception: Exception) : BlockchainNetworkEvent() {
    /** The error state of the Pix home, read under this class's name. */
    companion object : ApiMarker
}
