/*
 * Keeps the asset search state as two flows, the chosen label type and the query, and turns them
 * into one cached stream of paged asset cards. Searches arrive through applySearch or
 * submitSearch, which update the query and log a search event. Picking a card logs a select-item
 * event, builds an AssetData from the card and posts one of three navigation events. Label choices
 * and navigation are posted as one-shot events for the screen to observe.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.AssetsLabelType
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.asset.Pair
import br.com.evlavan.model.asset.Warning
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * ViewModel for asset search: paged results, label selection and navigation events.
 */
class AssetSearchViewModel(
    private val labelRepository: FilterLabelMapper,
    private val analyticsTracker: AnalyticsFacade,
    private val pagerFactory: AssetsPagerFactory,
    private val featureFlags: Auth,
    private val useLegacyNavigation: Boolean,
) : BaseViewModel() {

    val navigationEvents = SingleEventLiveData<AssetSearchNavigationEvent>()

    val labelOptions = SingleEventLiveData<LabelStateBase>()

    /**
     * Public and mutable so the screen can set the label directly; it starts at ValueHigh.
     */
    val labelTypeFlow = MutableStateFlow<AssetsLabelType>(AssetsLabelType.ValueHigh)
    private val searchQuery = MutableStateFlow<String?>(null)

    /**
     * A non-blank query overrides the label with Search, and flatMapLatest drops the old pager
     * whenever the label or the query changes. For example, label ValueHigh with query "btc" loads
     * Search, while a query of "  " loads ValueHigh.
     */
    val assetPages: Flow<PagingData<AssetCard>> = labelTypeFlow.flatMapLatest { type ->
        searchQuery.flatMapLatest { query ->
            val pager = pagerFactory.createPager(
                if (!query.isNullOrBlank()) AssetsLabelType.Search else type, query
            )
            // The combined flow is cached once in viewModelScope so new collectors reuse loaded
            // pages instead of reloading.
            pager.flow
        }
    }.cachedIn(viewModelScope)

    fun emitDefaultNavigation() = navigationEvents.postValue(OpenFilterSheet)

    fun emitBackNavigation() = navigationEvents.postValue(BackNavigation)

    fun submitSearch(query: String) {
        if (query.isBlank()) {
            //Reset label on reset search.
            labelTypeFlow.value = AssetsLabelType.ValueHigh
        }
        // The query is stored even when blank, and the event is logged with the raw text;
        // assetPages treats blank and null alike.
        searchQuery.value = query
        TrackingDefaults.logEvent(
            analyticsTracker = analyticsTracker,
            name = Action.SEARCH.value,
            parameters = buildSearchParams(query)
        )
    }

    /** Searches for [text] unless it is the current query; true when the query changed. */
    fun applySearch(text: CharSequence?): Boolean {
        // Null text becomes "", which differs from the initial null query, so the first empty call
        // still submits and resets the label.
        val query = text?.toString().orEmpty()
        if (query == searchQuery.value) return false
        submitSearch(query)
        return true
    }

    private fun buildSearchParams(term: String) = mapOf(StringTable.decodeString(33848) to term)

    /**
     * position is passed on as the ecommerce item index and is also carried into the navigation
     * event.
     */
    fun onAssetSelected(assetCard: AssetCard, position: Int) {
        val ecommerceItem = EcommerceItem(
            id = assetCard.code,
            name = assetCard.name,
            category = assetCard.cardType.type,
            listName = StringTable.decodeString(33851),
            index = position
        )
        TrackingDefaults.logEvent(
            analyticsTracker = analyticsTracker,
            name = Action.SELECT_ITEM.value,
            bundle = ecommerceItem.toBundle()
        )

        // Fixed values: CRYPTO category, 0 decimals, no price. Pair id and symbol are label plus
        // title, e.g. "X" + "Y" gives "XY".
        val asset = AssetData(
            id = assetCard.code,
            symbol = assetCard.title,
            categoryId = CategoryId.CRYPTO,
            type = assetCard.cardType.type,
            name = assetCard.name,
            decimals = 0,
            price = null,
            pairs = listOf(
                Pair(
                    id = assetCard.label + assetCard.title,
                    indicators = emptyList(),
                    symbol = assetCard.label + assetCard.title,
                    baseId = assetCard.code,
                    quoteId = assetCard.label,
                    virtual = false,
                    openOrders = null,
                    quoteDecimals = null
                )
            ),
            warnings = assetCard.items?.map {
                Warning(
                    title = it.title,
                    description = it.description,
                    type = it.type,
                )
            }
        )

        // Legacy navigation always opens the detail event. Otherwise a non-digital asset posts
        // AssetItemEvent only while trading is enabled, and every other case posts AssetListItem.
        if (useLegacyNavigation) {
            navigationEvents.postValue(AssetDetailEvent(asset))
        } else {
            if (!asset.isDigitalAsset() && featureFlags.isTradingEnabled()) {
                navigationEvents.postValue(
                    AssetItemEvent(asset, ecommerceItem.listName, ecommerceItem.index)
                )
            } else {
                navigationEvents.postValue(
                    AssetListItem(asset, ecommerceItem.listName, ecommerceItem.index)
                )
            }
        }
    }

    /**
     * Posts the full label list with type marked as selected; labelTypeFlow is not changed here.
     */
    fun selectLabel(type: AssetsLabelType) {
        labelOptions.postValue(
            AssetLabelState(
                labels = labelRepository.toLabelEntities(),
                selected = type,
            )
        )
    }
}
