package app.ui

import okhttp3.internal.platform.Platform

/**
 * Console logger that delegates to the platform logging facility.
 */
class ConsoleLogger2 : Logger3 {
    override fun log(message: String) {
        // Passes each message unchanged to the shared platform-level logger.
        Platform.get().log(message)
    }
}
