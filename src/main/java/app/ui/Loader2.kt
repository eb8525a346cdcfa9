package app.ui

interface Loader2 {

    /**
     * The failure side is typed as an Exception subtype inside Result2.
     */
    suspend fun load(): Result2<out Exception, PortfolioDto>

    fun isLoaded(): Boolean

    fun reset()
}
