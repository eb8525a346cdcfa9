/*
 * Defines a suspending load driven by start and end flags, plus a release call.
 */
package app.ui

interface PagedLoader {

    suspend fun load(start: Boolean, end: Boolean): CallResult<CategoryLoadFailed, CategorySummary>

    fun release()

}
