/*
 * Loads deposit statement pages from StatementApi for Jetpack Paging, keyed by string page tokens.
 * Each load picks a key, fetches one statement, and turns the response into a forward-only page or
 * an error. An error carries an EmptyStateUiModel, so an empty-state answer from the server and a
 * thrown exception both reach the UI through the paging error state.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.evlavan.account.presentation.model.EmptyStateUiModel

class DepositPagingSource(
    private val repository: StatementApi,
    private val startKey: String?,
    private val filter: String?,
    private val category: String?
) : PagingSource<String, NodeDescriptor>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NodeDescriptor> {
        // Fallback used for a missing key and missing empty-state texts
        val sk = HiddenStrings.decodeString(1264)

        return try {
            // A non-null startKey takes precedence over params.key on the initial load and on refresh;
            // appends use params.key. The fallback is used only when no key is available.
            val effectiveStartKey = (if (params is LoadParams.Append) params.key else startKey ?: params.key) ?: sk

            val response = repository.getStatement(effectiveStartKey, filter, category)

            val items = response?.items ?: emptyList()
            val nextPage = response?.pagination?.nextPage

            // A next-page token means more data exists; prevKey stays null because paging only
            // moves forward.
            if (nextPage != null) {
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = nextPage
                )
            } else {
                // With no next page, a present empty state becomes an Error even if items came
                // back; missing texts fall back to sk.
                if (response?.emptyState != null) {
                    val id = response.emptyState?.id ?: sk
                    val title = response.emptyState?.title ?: sk
                    val description = response.emptyState?.description ?: sk
                    val emptyState = EmptyStateUiModel(id, description, title)
                    LoadResult.Error(emptyState)
                } else {
                    LoadResult.Page(
                        data = items,
                        prevKey = null,
                        nextKey = null
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception becomes the same empty-state model, using the exception message as its
            // description when it has one.
            LoadResult.Error(EmptyStateUiModel(sk, e.message ?: sk, sk))
        }
    }

    /**
     * Refresh ignores the scroll position in state and always restarts from this fixed decoded
     * key.
     */
    override fun getRefreshKey(state: PagingState<String, NodeDescriptor>): String? {
        return HiddenStrings.decodeString(1263)
    }
}
