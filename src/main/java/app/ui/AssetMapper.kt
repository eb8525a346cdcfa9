package app.ui

import br.com.evlavan.model.asset.NewAssetsModel
import java.math.BigDecimal

fun NewAssetsModel.ResponseData.AssetModel.toAssetItem(): AssetCard {
    val status = this.status
    return AssetCard(
        assetId = this.id,
        assetLabelItem = status?.let {
            // The status name fills both label and name.
            AssetLabel2(
                id = it.id,
                label = it.name,
                backgroundColor = it.color,
                name = it.name
            )
        },
        assetFullName = this.name,
        assetSymbol = this.symbol,
        imageUrl = this.icon,
        assetQuoteValue = formatCurrencyBigDecimal(
            bigDecimal = actualValue.toString(),
            fixedFraction = 2,
            decimals = this.quoteDecimals
        ),
        assetQuoteVariation = variation.setScale(2, BigDecimal.ROUND_UP).toString(),
        status = AssetCard.statusFromVariation(variation),
        quoteDecimals = this.quoteDecimals,
        visible = this.preListed
    )
}
