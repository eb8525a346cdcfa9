package app.ui

import br.com.evlavan.model.asset.WarningTypes

/**
 * An item of an [AssetCard]'s optional list; asset search turns each into a warning of the asset.
 */
class CardItem(
    val title: String? = null,
    val description: String? = null,
    val type: WarningTypes? = null,
)
