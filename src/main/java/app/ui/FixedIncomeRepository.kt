/*
 * Fetches a marketplace product page through MarketplaceRepository and turns it into a ProductList
 * of TradeDetails, reporting failures as CallResult errors. resolve makes one fetchOrders call
 * with a fixed path, then checks in turn for a null response, an unsuccessful HTTP status and a
 * missing body or data, answering each with the same error string. Only when all three pass are
 * the products mapped field by field, with string-table defaults filling absent optional data.
 */
package app.ui

import br.com.evlavan.data.model.fixedIncome.MarketplaceResponseData
import java.math.BigDecimal
import java.math.RoundingMode
import retrofit2.Response

// Repository Implementation
internal class FixedIncomeRepository(
    private val repository: MarketplaceRepository
) : AccountResolver {

    override suspend fun resolve(
        page: SortOrder,
        pageSize: SortKey
    ): CallResult<String, ProductList> {
        // The parameters cross over here: page goes out as sort and pageSize as order.
        val result: Response<MarketplaceResponseData>? = repository.fetchOrders(
            order = pageSize,
            sort = page,
            path = StringTable.decodeString(30842)
        )

        val response = result ?: return CallResultFactory.error(StringTable.decodeString(30843))

        if (!response.isSuccessful) {
            return CallResultFactory.error(StringTable.decodeString(30843))
        }

        // A null body and a body whose data is null both end here, so callers cannot tell them
        // apart from a failed request.
        val marketplaceData = response.body()?.data ?: return CallResultFactory.error(StringTable.decodeString(30843))

        return EitherBuilder<String, ProductList> {
            // The list index is kept as count, so each item records its position in the response
            // order.
            val products = marketplaceData.products.mapIndexed { index, product ->

                val assetDecimalPlaces = product.productData?.fiatDecimals ?: 4
                val assetId = product.productId
                val ticker = product.productData?.quote ?: StringTable.decodeString(16811)
                val assetName = product.name
                val vencimento = product.productData?.estimatedLiquidationDate ?: StringTable.decodeString(16811)
                val aporte = product.productData?.minimumValue?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                // A missing minimum value becomes zero; for example a minimum of "100.5" with the
                // default of 4 decimals is set to scale 4 with HALF_EVEN and printed plainly as
                // "100.5000".
                val investmentAmount = aporte
                    .setScale(assetDecimalPlaces, RoundingMode.HALF_EVEN)
                    .toPlainString()
                val valorAporte = formatCurrencyBigDecimal(investmentAmount, 2, assetDecimalPlaces)
                val percentualInvestido = product.productData?.profitability ?: StringTable.decodeString(16811)
                val progresso = (product.productData?.soldPercentage?.number ?: 0.0)
                // toInt truncates the sold figure, so 42.7 becomes "42" before the string-table
                // suffix is appended.
                val sold = product.productData?.soldPercentage?.number?.toInt().toString() + StringTable.decodeString(16813)
                val soldPercentage = product.productData?.soldPercentage?.text ?: StringTable.decodeString(16811)
                val statusTextRepository = product.productData?.status?.fullText ?: StringTable.decodeString(16811)
                val statusColor = product.productData?.status?.color ?: StringTable.decodeString(16811)
                val enum = product.productData?.status?.value ?: StringTable.decodeString(16811)
                // Status full text, colour and value fill the header, and the same status value
                // also picks the icon through providerFactory.
                val statusInfo = HeaderInfo(
                    title = statusTextRepository,
                    subtitle = statusColor,
                    description = enum,
                    icon = AssetInfo.providerFactory.resolve( product.productData?.status?.value)
                )
                val action = UserAction2(product.productData?.pageUrl ?: StringTable.decodeString(16811))
                val withdrawInfo = WithdrawInfo(
                    source = AssetInfo.providerFactory.resolve( product.productData?.status?.value),
                    title = product.productData?.status?.fullText ?: StringTable.decodeString(16811),
                    subtitle = product.productData?.status?.color ?: StringTable.decodeString(16811),
                    message = product.productData?.status?.colorName ?: StringTable.decodeString(16811)
                )
                // Fields land under names that differ from their sources, such as minimum value as
                // price and profitability as status, so check both sides when changing this
                // mapping.
                TradeDetails(
                    symbol = assetId,
                    currency = assetName,
                    price = aporte,
                    quantity = valorAporte,
                    status = percentualInvestido,
                    side = vencimento,
                    fee = progresso,
                    description = sold,
                    id = soldPercentage,
                    summary = statusInfo,
                    owner = action,
                    account = withdrawInfo,
                    reference = ticker,
                    count = index
                )
            }
            ProductList(product = products)
        }
    }

}
