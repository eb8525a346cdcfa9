/*
 * Builds marketplace queries and runs them through the AsyncRunner against MarketplaceApi,
 * returning the raw Retrofit response. Signed requests take an id and mac from signQuery over the
 * given path and go through fetchWithDefaults. Anonymous requests go through fetchPageWithDefaults
 * with no auth fields. fetchOrders is always signed, while fetchSymbol and fetchProduct choose the
 * branch from isLogged.
 */
package app.ui

import br.com.evlavan.data.model.fixedIncome.MarketplaceResponseData
import br.com.evlavan.model.asset.AssetsLabelType
import retrofit2.Response

class MarketplaceRepository(
	private val authStore: LegacyRequestSigner,
	private val runner: AsyncRunner,
	private val scope: MarketplaceApi,
) {
	suspend fun fetchOrders(
		order: SortKey,
		sort: SortOrder,
		path: String,
	): Response<MarketplaceResponseData> {
		val auth = authStore.signQuery(path)
		return runner.run(scope) {
			// Fixed to the first page of three fixed-income entries: offset 0, limit 3.
			fetchWithDefaults(it,
				authKey = auth.id,
				authMac = auth.mac,
				type = AssetsLabelType.FixedIncome.label,
				limit = 3,
				offset = 0,
				sort = sort.order,
				order = order.sort,
			)
		}
	}

	suspend fun fetchSymbol(
		symbol: String,
		isLogged: Boolean,
		path: String,
	): Response<MarketplaceResponseData> {
		return runner.run(scope) {
			// Signing happens only on this branch, so anonymous lookups never call signQuery.
			if (isLogged) {
				val auth = authStore.signQuery(path)
				fetchWithDefaults(it,
					authKey = auth.id,
					authMac = auth.mac,
					type = null,
					limit = 3,
					offset = 0,
					sort = TradingPanelRoute.sort,
					order = UnknownState2.order,
					symbol = symbol,
				)
			} else {
				fetchPageWithDefaults(it,
					type = null,
					limit = 3,
					offset = 0,
					sort = TradingPanelRoute.sort,
					order = UnknownState2.order,
					favorite = null,
					searchTerm = null,
					symbol = symbol,
				)
			}
		}
	}

	internal suspend fun fetchProduct(
		product: CardListQuery,
		isLogged: Boolean,
		path: String,
	): Response<MarketplaceResponseData> {
		return runner.run(scope) {
			if (isLogged) {
				val auth = authStore.signQuery(path)
				// All type, paging, sort and filter values come from the CardListQuery; no symbol
				// is passed on either branch.
				fetchWithDefaults(it,
					authKey = auth.id,
					authMac = auth.mac,
					type = product.type,
					limit = product.limit,
					offset = product.offset,
					sort = product.sort,
					order = product.order,
					favorite = product.favorite,
					searchTerm = product.searchTerm,
				)
			} else {
				fetchPageWithDefaults(it,
					type = product.type,
					limit = product.limit,
					offset = product.offset,
					sort = product.sort,
					order = product.order,
					favorite = product.favorite,
					searchTerm = product.searchTerm,
				)
			}
		}
	}
}
