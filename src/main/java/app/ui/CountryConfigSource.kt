package app.ui

interface CountryConfigSource {
    /**
     * Failure is reported through the Exception side of the returned CallResult.
     */
    abstract suspend fun loadResult(): CallResult<Exception, CountryConfig>
}
