package app.ui

interface ResultMapper4 {

    /**
     * Implementations turn one Dto into exactly one CardApiResponse.
     */
    fun apply(input: OverviewResponse): CardApiResponse
}
