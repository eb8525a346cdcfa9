package app.ui

interface Loader2 {

    /**
     * The failure side is typed as an Exception subtype inside CallResult.
     */
    suspend fun load(): CallResult<out Exception, PortfolioDto>

    fun isLoaded(): Boolean

    fun reset()
}
