/*
 * Reports whether it is loaded and suspends to load a card result by key.
 */
package app.ui

interface ResultSource2 {
    fun isLoaded(): Boolean
    suspend fun loadResult(key: String): CallResult<RestrictedBase, CardApiResponse>
}
