package app.ui

/**
 * Maps a wallet list result to its display items; any other result maps to the empty state.
 */
object WalletItemMapper {

	fun mapToResult(jt: ConstantBase): Marker6 {
		// Any result that is not a CandleList returns GalleryLoadFailed without building items.
		if (jt !is CandleList) return GalleryLoadFailed
		// Every null field falls back to one shared decoded default string.
		val resultList = jt.items.map { wi ->
			AssetItem(
				symbol = wi.symbol ?: StringTable.decodeString(38831),
				name = wi.name ?: StringTable.decodeString(38831),
				currency = wi.price?.currency ?: StringTable.decodeString(38831),
				profitability = wi.priceVariationPercentual?.formatted
					?: StringTable.decodeString(38831),
				imageUrl = wi.image?.svg
					?: StringTable.decodeString(38831)
			)
		}
		return StakingShowcaseItems(resultList)
	}
}
