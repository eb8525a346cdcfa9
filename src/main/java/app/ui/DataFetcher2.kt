package app.ui

interface DataFetcher2 {
    /**
     * Failure is reported through the Exception side of the returned Result3.
     */
    abstract suspend fun loadResult(): Result3<Exception, CountryConfig>
}
