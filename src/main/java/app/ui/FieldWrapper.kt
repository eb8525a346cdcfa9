package app.ui

class FieldWrapper(private val source: SessionStore) {
    /**
     * Reads source.token on every access; nothing is cached here.
     */
    val value: String
        get() = source.token
}
