package app.ui

interface CountryConfigSource {
    /**
     * Failure is reported through the Exception side of the returned Result3.
     */
    abstract suspend fun loadResult(): Result3<Exception, CountryConfig>
}
