package app.ui

class FieldWrapper(private val source: SessionStore) {
    /**
     * Reads source.token on every access; nothing is cached here. No token reads as empty.
     */
    val value: String
        get() = source.token.orEmpty()
}
