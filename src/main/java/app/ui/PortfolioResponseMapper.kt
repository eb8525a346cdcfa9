/*
 * Converts nullable portfolio API responses into non-null UI models, substituting a default for
 * every missing field. mapCategory builds ResponseData from the category's own fields, its user
 * via mapUser and its assets via mapAsset; mapAsset also calls mapUser, and mapUser maps
 * indicators through mapIndicator.
 */
package app.ui

import br.com.evlavan.portfolio.data.remote.model.PortfolioAssetResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioCategoryResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioIndicatorResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioUserResponse
import app.ui.HiddenStrings

class PortfolioResponseMapper : PortfolioMapper {

    override fun mapCategory(response: PortfolioCategoryResponse): ResponseData {
        val id = response.id ?: DEFAULT_ID
        val name = response.name ?: HiddenStrings.decodeString(47919)
        val user = mapUser(response.user)
        // A missing asset list yields an empty items list; each present asset is mapped by
        // mapAsset.
        val assets = response.assets?.map(this::mapAsset).orEmpty()

        // The category's id and name are stored as code and message, its user as details.
        return ResponseData(
            code = id,
            message = name,
            details = user,
            items = assets
        )
    }

    /**
     * A null response gives an all-default balance: the three amount fields share one decoded
     * fallback and qtyAvailable is 0.0.
     */
    override fun mapUser(response: PortfolioUserResponse?): AccountBalance {
        val value = response?.value ?: HiddenStrings.decodeString(47922)
        val valueBlocked = response?.valueBlocked ?: HiddenStrings.decodeString(47922)
        val valueAvailable = response?.valueAvailable ?: HiddenStrings.decodeString(47922)
        val qtyAvailable = response?.qtyAvailable ?: 0.0
        val indicators = response?.indicators?.map(this::mapIndicator).orEmpty()

        return AccountBalance(
            totalAmount = value,
            totalBlocked = valueBlocked,
            totalAvailable = valueAvailable,
            qtyAvailable = qtyAvailable,
            indicatorEntity = indicators
        )
    }


    override fun mapAsset(response: PortfolioAssetResponse): TickerRow {
        val id = response.id ?: HiddenStrings.decodeString(47917)
        val symbol = response.symbol ?: HiddenStrings.decodeString(47917)
        val categoryId = response.categoryId ?: DEFAULT_ID
        val name = response.name ?: HiddenStrings.decodeString(47917)
        val user = mapUser(response.user)
        val decimals = response.decimals ?: DEFAULT_DECIMALS
        // Positional arguments must follow TickerRow's constructor order; e.g. a response with
        // only symbol set yields categoryId 1, decimals 2 and an all-default user.
        return TickerRow(id, symbol, categoryId, name, decimals, user)
    }

    override fun mapIndicator(response: PortfolioIndicatorResponse): Indicator {
        val name = response.name ?: HiddenStrings.decodeString(47921)
        val value = response.value ?: HiddenStrings.decodeString(47921)

        return Indicator(name, value)
    }

    companion object {
        private const val DEFAULT_ID = 1
        private const val DEFAULT_DECIMALS = 2
    }
}
