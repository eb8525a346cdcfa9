package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Loads items for the given query and filter as a flow.
 */
interface ItemSource {

    /**
     * Each load is keyed by query, filter tag, sync flag and page.
     */
    fun loadItems(
        query: String,
        filterTag: String,
        forceSync: Boolean,
        page: Int
    ): Flow<SealedParent>

}
