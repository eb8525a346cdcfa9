/*
 * log writes the given string into the token property of the wrapped SessionStore.
 */
package app.ui

class LogWrapper(logger: SessionStore) {
    private val logger: SessionStore = logger
    fun log(s: String) {
        logger.token = s
    }
}
