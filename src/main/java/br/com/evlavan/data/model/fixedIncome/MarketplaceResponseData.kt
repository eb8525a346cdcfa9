/*
 * Wraps a marketplace page with its total item count and converts a product into an AssetCard: a
 * card type is picked from the held balance and product type, and the card's strings and formatted
 * amount follow from that type.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName
import app.ui.AssetCard
import app.ui.AssetLabel2
import app.ui.CardItem
import app.ui.StringTable
import app.ui.formatCurrencyBigDecimal
import br.com.evlavan.model.asset.AssetCardType
import java.math.BigDecimal
import java.math.RoundingMode

data class MarketplaceResponseData(
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("response_data")
    val data: MarketplaceData
)

fun MarketplaceProduct.toAssetsEntity(): AssetCard {
    val balance = this.balance?.onHoldQuantity
    val isBalance = !balance.isNullOrEmpty()

    /**
     * Balance wins over type: any non-empty held quantity yields Balance even when the type equals
     * the Token string, and all other types become Crypto.
     */
    val category = when {
        isBalance -> AssetCardType.Balance
        this.type == StringTable.decodeString(8059) -> AssetCardType.Token
        else -> AssetCardType.Crypto
    }
    val valueTopRightToString = when (category) {
        // Joins quantity, a separator string and symbol; a null symbol appears as the text null.
        AssetCardType.Balance -> "${this.balance?.onHoldQuantity}${StringTable.decodeString(8060)}${productData?.symbol}"
        AssetCardType.Token -> this.productData?.profitability.toString()
        AssetCardType.Crypto -> this.productData?.variation?.string ?: StringTable.decodeString(8061)
    }
    val bottomText = when (category) {
        AssetCardType.Balance -> "${this.balance?.onHoldQuantity}${StringTable.decodeString(8060)}${productData?.symbol}"
        AssetCardType.Crypto -> this.marketPrice
        // A Token lacking a minimum value or a Crypto lacking a market price leaves this null, so
        // the !! below throws.
        AssetCardType.Token -> this.productData?.minimumValue
    }
    /**
     * Missing fiatDecimals gives scale 4; for example 12.34565 at scale 4 rounds HALF_EVEN to
     * 12.3456, the tie going to the even digit.
     */
    val maxDecimal = this.productData?.fiatDecimals ?: 4
    val id = this.productId
    val title = this.name
    val symbol = this.productData?.symbol ?: StringTable.decodeString(8062)
    // The displayed amount is parsed from the category-dependent bottom text.
    val formatIntegerDecimal =
        BigDecimal(bottomText!!).setScale(maxDecimal, RoundingMode.HALF_EVEN).toPlainString()
            .let { formatCurrencyBigDecimal(it, 2, maxDecimal) }
    val trendDirection = AssetCard.trendClassifier.classify(this.productData?.variation?.status)
    val iconUrl = this.iconUrl.png
    /**
     * Built only when a status exists; a missing full text takes the placeholder string.
     */
    val assetLabel = this.productData?.status?.let {
        AssetLabel2(
            0,
            name = it.fullText ?: StringTable.decodeString(8062),
            color = it.color,
            type = it.value
        )
    }
    val fractionDigit = this.productData?.fiatDecimals ?: 4
    val quote = this.productData?.quote
    val options = this.tags?.mapNotNull { it.text }
    val currentValue = "${this.balance?.onHoldQuantity}${StringTable.decodeString(8060)}${productData?.symbol}"
    val subType = this.productData?.subType?.displayText
    val preListed = this.productData?.preListed
    val assetWarning = this.productData?.warnings?.map { warnings ->
        CardItem(
            type = warnings.type,
            title = warnings.title,
            description = warnings.description
        )
    }


    /**
     * Check each pairing when editing: for example the icon PNG is passed as description and the
     * trend result as category.
     */
    return AssetCard(
        code = id,
        name = title,
        title = symbol,
        subtitle = formatIntegerDecimal,
        imageUrl = valueTopRightToString,
        category = trendDirection,
        description = iconUrl,
        asset = assetLabel,
        position = fractionDigit,
        label = quote,
        tags = options,
        link = currentValue,
        cardType = category,
        footer = subType,
        visible = preListed,
        items = assetWarning
    )
}
