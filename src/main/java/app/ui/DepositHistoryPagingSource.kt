/*
 * Supplies pages of deposit history to Paging. Each load asks the repository for one numbered page
 * and converts its items with toDepositItems. Paging only moves forward, because prevKey is always
 * null.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.evlavan.deposit.domain.entity.DepositItem

class DepositHistoryPagingSource(
	private val repository: DepositHistoryRepository,
	private val initialKey: Int?
) : PagingSource<Int, DepositItem>() {

	override fun getRefreshKey(state: PagingState<Int, DepositItem>): Int? {
		// A refresh always restarts from page 1, so neither the anchor position nor initialKey
		// affects it.
		return 1
	}

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DepositItem> {
		return try {
			// The key Paging passes wins over initialKey, and page 1 is the fallback.
			val currentPage = params.key ?: initialKey ?: 1
			val response = repository.loadDepositHistory(currentPage, params.loadSize)
			val depositItems = response?.responseData
			val items = depositItems?.items ?: emptyList()
			// A short page ends paging. With loadSize 20, getting 12 items gives null, while
			// getting 20 items gives currentPage + 1.
			val nextKey = if (items.size < params.loadSize) null else currentPage + 1

			LoadResult.Page(
				data = toDepositItems(items),
				prevKey = null,
				nextKey = nextKey
			)
		} catch (e: Exception) {
			// Any failure, including one thrown by the repository, becomes an error result instead
			// of propagating.
			LoadResult.Error(e)
		}
	}
}
