/*
 * Maps an asset model to an AssetCard, filling its fields from the asset; the card gets an
 * AssetLabel2 only when the asset has a status, otherwise asset is null.
 */
package app.ui

import br.com.evlavan.model.asset.NewAssetsModel
import java.math.BigDecimal

fun NewAssetsModel.ResponseData.AssetModel.toAssetItem(): AssetCard {
    val status = this.status
    // variation is rounded away from zero (ROUND_UP) to two places before becoming a string, so
    // 1.231 gives 1.24 and -1.231 gives -1.24.
    return AssetCard(
        code = this.id,
        asset = status?.let {
            AssetLabel2(
                id = it.id,
                name = it.name,
                color = it.color,
                type = it.name
            )
        },
        name = this.name,
        title = this.symbol,
        description = this.icon,
        subtitle = formatCurrencyBigDecimal(
            str_value = actualValue.toString(),
            minFractionDigits = 2,
            maxFractionDigits = this.quoteDecimals
        ),
        imageUrl = variation.setScale(2, BigDecimal.ROUND_UP).toString(),
        category = AssetCard.trendClassifier.classify(variation),
        position = this.quoteDecimals,
        visible = this.preListed
    )
}
