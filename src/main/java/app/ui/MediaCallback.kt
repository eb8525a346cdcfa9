package app.ui

/** Receives a text message from the media session. */
fun interface MediaCallback {
    fun onMessage(message: String)
}
