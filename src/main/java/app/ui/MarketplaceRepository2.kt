package app.ui

import br.com.evlavan.model.asset.AssetsLabelType

class MarketplaceRepository2(private val api: MarketplaceRepository) : CredentialProvider {

    companion object {}

    override suspend fun fetchProduct(
        symbol: String,
        isCashOut: Boolean
    ): Result3<String, TagMarker> {
        // Which type string is sent depends only on isCashOut, and the flag is passed as well.
        val type =
            if (isCashOut) StringTable.decodeString(3317) else StringTable.decodeString(3318)

        // A null response returns the same error that every other failure here returns.
        val response = api.fetchSymbol(symbol, isCashOut, type)
            ?: return CallResultFactory.error(StringTable.decodeString(3319))

        // An unsuccessful HTTP status is handled like a missing body, so both reach the empty
        // check.
        val products = if (response.isSuccessful) {
            response.body()?.data?.products
        } else {
            null
        }

        // A null list and an empty list both return the error, so the list has an element after
        // this check.
        if (products.isNullOrEmpty()) {
            return CallResultFactory.error(StringTable.decodeString(3319))
        }

        // Only the first product is mapped. If that element is null, the block is skipped and the
        // final error is returned.
        products.first()?.let { product ->
            return SafeCall.execute {
                // If SafeCall.execute yields null, the elvis after it returns the error instead.
                CallResultFactory.success(
                    if (AssetsLabelType.getValue(product.type) == AssetsLabelType.FixedIncome) {
                        // FixedIncome gets the fuller model. Missing text falls back to string
                        // 5831 and quote to 5830. Missing numbers become zero and showChart
                        // becomes true. termUrl and factSheetUrl stay null.
                        ProductInfo(
                            productId = product.productId,
                            name = product.name,
                            marketPrice = product.marketPrice ?: StringTable.decodeString(5831),
                            description = product.description ?: StringTable.decodeString(5831),
                            profitability = product.productData?.profitability
                                ?: StringTable.decodeString(5831),
                            estimatedLiquidationDate = product.productData?.estimatedLiquidationDate
                                ?: StringTable.decodeString(5831),

                            availablePercentage = NumberLabel(
                                number = product.productData?.availablePercentage?.number
                                    ?: 0.0,
                                text = product.productData?.availablePercentage?.text
                                    ?: StringTable.decodeString(5831)
                            ),
                            status = ColorLabel(
                                value = product.productData?.status?.value
                                    ?: StringTable.decodeString(5831),
                                fullText = product.productData?.status?.fullText
                                    ?: StringTable.decodeString(5831),
                                shortText = product.productData?.status?.shortText
                                    ?: StringTable.decodeString(5831),
                                color = product.productData?.status?.color
                                    ?: StringTable.decodeString(5831),
                                colorName = product.productData?.status?.colorName
                                    ?: StringTable.decodeString(5831)
                            ),
                            minimumValue = product.productData?.minimumValue
                                ?: StringTable.decodeString(5831),
                            closeOut = product.productData?.closeOut
                                ?: StringTable.decodeString(5831),
                            estimatedReturn = product.productData?.estimatedReturn ?: 0f,
                            benchmarks = product.productData?.benchmarks?.map { benchmark ->
                                RentabilityInfo(
                                    rentability = benchmark.rentability ?: 0f,
                                    name = benchmark.name ?: StringTable.decodeString(5831),
                                    rentabilityLabel = benchmark.rentabilityLabel
                                        ?: StringTable.decodeString(5831),
                                    estimatedReturn = benchmark.estimatedReturn ?: 0f
                                )
                            } ?: emptyList(),
                            termUrl = product.productData?.termUrl,
                            factSheetUrl = product.productData?.factSheetUrl,
                            quote = product.productData?.quote ?: StringTable.decodeString(5830),
                            showChart = product.productData?.coverLetterData?.showChart
                                ?: true
                        )
                    } else {
                        // Every other type uses the same fallbacks and adds the variation and
                        // assetDecimals fields.
                        CashOutRow(
                            title = product.productId,
                            subtitle = product.name,
                            amount = product.marketPrice ?: StringTable.decodeString(5831),
                            badgeCount = product.productData?.assetDecimals,
                            status = RowStatus(
                                string = product.productData?.variation?.string
                                    ?: StringTable.decodeString(5831),
                                number = product.productData?.variation?.number ?: 0.0,
                                status = product.productData?.variation?.status
                                    ?: StringTable.decodeString(5831)
                            ),
                            currency = product.description ?: StringTable.decodeString(5831),
                            description = product.productData?.termUrl,
                            code = product.productData?.factSheetUrl,
                            label = product.productData?.quote ?: StringTable.decodeString(5830),
                            highlighted = product.productData?.coverLetterData?.showChart
                                ?: true
                        )
                    }
                )
            } ?: CallResultFactory.error(StringTable.decodeString(3319))
        }
        // This is reached only when the first product is null.
        return CallResultFactory.error(StringTable.decodeString(3319))
    }
}
