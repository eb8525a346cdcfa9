package app.ui

interface OverviewResponseMapper {

    /**
     * Implementations turn one Dto into exactly one CardApiResponse.
     */
    fun apply(input: OverviewResponse): CardApiResponse
}
