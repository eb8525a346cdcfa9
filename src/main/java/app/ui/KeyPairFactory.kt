package app.ui

object KeyPairFactory {

    /**
     * Parses s, creates a TextValue5 from it and wraps that as a Result3.
     */
    fun buildKey(s: String): Result3<String, TextValue5> {
        val value = TextValue5.create(TextValue5.parse(s))
        return CallResultFactory.success(value)
    }
}
