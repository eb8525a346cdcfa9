package app.ui

interface SessionStore {
    /**
     * token is nullable and writable, so readers cannot assume a session holds one.
     */
    var token: String?

    fun contains(value: String): Boolean
    fun isActive(): Boolean
    fun clear()
}
