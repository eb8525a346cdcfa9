package app.ui

/** Completes a typed e-mail with a chosen domain suggestion. */
class EmailValidator2 {
    /**
     * Keeps what [hint] holds before the last domain token and appends [suggestion], which starts
     * with that token (see PrefixFilter).
     */
    fun validateWithHint(hint: String, suggestion: String): String =
        hint.substringBeforeLast(StringPool.decodeString(3120)) + suggestion
}
