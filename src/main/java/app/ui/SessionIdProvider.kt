package app.ui

import br.com.evlavan.corekotlin.utils.encryption.SHAUtils
import java.util.Date
import java.util.UUID

/**
 * Responsible for managing the session ID, which is used to identify the user's session.
 * If the session ID is not present, it generates a new one and stores it for future use.
 */
class SessionIdProvider(
    private val storage: AccountSettings,
) {
    /**
     * force always creates and stores a new id; otherwise an empty stored id also leads to a new
     * one.
     */
    fun getSessionId(force: Boolean = false): String = if (force) {
        generateId()
    } else {
        storage.getSessionId().ifEmpty {
            generateId()
        }
    }

    private fun generateId(): String =
        SHAUtils.sha256("${UUID.randomUUID()}${Date().time}")!!.also {
            storage.setSessionId(it)
        }
}
