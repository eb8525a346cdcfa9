package app.ui

/**
 * Session contract: a readable and writable token, a string membership check, an activity query
 * and clear.
 */
interface SessionStore {
    var token: String

    fun contains(value: String): Boolean
    fun isActive(): Boolean
    fun clear()
}
