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
     * @param assetType  Asset type to filter the assets.
     * @param section  Optional parameter for section filter.
     * @param sorting  Optional parameter for sorting criteria.
     * @param grouping  Optional parameter for grouping assets.
     * @return A pager instance for the provided parameters.
     */
    fun createPager(
        assetType: AssetsLabelType,
        section: String? = null,
        sorting: String? = null,
        grouping: String? = null
    ): Pager<Int, AssetCard> {
        val assetLabelId = labelIdMapper.indexOfLabel(assetType.label)
        // A locked device counts as unauthenticated even when the session is signed in, so the
        // pager is built as for a signed-out user.
        val isUserAuthenticated = userSession.isUserAuthenticated() && !userSession.isDeviceLocked()
        return pagerSource.createAssetsPager(
            assetType,
            assetLabelId,
            isUserAuthenticated,
            section,
            sorting,
            grouping
        )
    }
}
