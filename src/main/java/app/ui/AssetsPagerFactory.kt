package app.ui

import androidx.paging.Pager
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.asset.AssetsLabelType

class AssetsPagerFactory(
    private val userSession: UserSession,
    private val pagerSource: AssetApi,
    private val labelIdMapper: FeatureConfig
) {


    /**
     * Creates and returns a pager based on user authentication and asset labels.
     * Paging 3
     *
     * This function determines an asset label ID and user authentication status,
     * then creates a pager instance from the pager source using the provided parameters.
     *
     * @param labelType  Asset type to filter the assets.
     * @param searchTerm  Optional name or symbol to search for.
     * @param sortKey  Optional parameter for sorting criteria.
     * @param order  Optional sort order.
     * @return A pager instance for the provided parameters.
     */
    fun createPager(
        labelType: AssetsLabelType,
        searchTerm: String? = null,
        sortKey: String? = null,
        order: String? = null
    ): Pager<Int, AssetCard> {
        val assetLabelId = labelIdMapper.indexOfLabel(labelType.label)
        // A locked device counts as unauthenticated even when the session is signed in, so the
        // pager is built as for a signed-out user.
        val isUserAuthenticated = userSession.isUserAuthenticated() && !userSession.isDeviceLocked()
        return pagerSource.createAssetsPager(
            labelType,
            assetLabelId,
            isUserAuthenticated,
            searchTerm,
            sortKey,
            order
        )
    }
}
