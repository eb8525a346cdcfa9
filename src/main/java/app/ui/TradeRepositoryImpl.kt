/*
 * Implements CryptoTradeService by signing each request with LegacyRequestSigner and then calling
 * MarketplaceCryptoApi with the id and mac it returns. The balance call signs a query string. The
 * fee and trade calls sign a string that ends with the Gson JSON of the request body. Balance and
 * fee responses are turned into entities inside an either block, while the trade call returns the
 * raw Response.
 */
package app.ui

import br.com.evlavan.data.model.user.MarketplaceCryptoRequestParams
import br.com.evlavan.domain.entity.trade.ChargeFeeResponseEntity
import br.com.evlavan.domain.entity.trade.CryptoAvailableBalanceEntity
import br.com.evlavan.domain.entity.trade.PostCryptoResponse

import com.google.gson.Gson
import app.ui.EitherBuilder.invoke as either

import retrofit2.Response

class TradeRepositoryImpl(
    private val remoteSource: MarketplaceCryptoApi,
    private val signer: LegacyRequestSigner,
    private val gson: Gson
) : CryptoTradeService {

    override suspend fun getCryptoAvailableBalance(
        baseCurrency: String,
        targetCrypto: String,
        isBuy: Boolean
    ): CallResult<String, CryptoAvailableBalanceEntity> {
        val direction = if (isBuy) StringTable.decodeString(43900) else StringTable.decodeString(43901)
        // The queried asset follows isBuy: baseCurrency when buying and targetCrypto when selling.
        // For example, isBuy=true with BRL and BTC queries BRL.
        val asset = if (isBuy) baseCurrency else targetCrypto

        // direction and asset are substituted into the signed string, so they must be the same
        // values passed to getBalance below.
        val authData = signer.signQuery(
            StringTable.decodeString(43902).replace(
                StringTable.decodeString(43903), direction
            ).replace(
                StringTable.decodeString(43904), asset
            )
        )

        val apiResult = remoteSource.getBalance(
            authData.id, authData.mac, direction, asset
        )

        // responseData may be null, and then null reaches the create call.
        val remoteData = apiResult.responseData

        // The entity is built from the bound create result, so a failing field ends in a failed
        // CallResult with a String error.
        return either<String, CryptoAvailableBalanceEntity> {
            CryptoAvailableBalanceEntity(
                availableEntity = CryptoAvailableBalanceEntity.AvailableEntity.create(remoteData?.available).bind()
            )
        }
    }

    override suspend fun getChargeFee(
        baseCurrency: String,
        targetCrypto: String,
        isBuy: Boolean
    ): CallResult<String, ChargeFeeResponseEntity> {
        val direction = if (isBuy) StringTable.decodeString(43906) else StringTable.decodeString(43907)

        // One requestObj is both serialized for the signature and sent to estimateFee, so the
        // signed JSON and the body come from a single object.
        val requestObj = MarketplaceCryptoRequestParams(baseCurrency, targetCrypto)
        val jsonPayload = gson.toJson(requestObj)

        // The signed text is the direction-filled string, then another StringTable entry, then the
        // JSON body.
        val authData = signer.signPayload(
            StringTable.decodeString(43908).replace(
                StringTable.decodeString(43909), direction
            ) + StringTable.decodeString(43910) + jsonPayload
        )

        val apiResult = remoteSource.estimateFee(
            authData.id, authData.mac, direction, requestObj
        )

        val remoteData = apiResult.responseData

        // All five fields are created from the possibly null response and bound in the order
        // written.
        return either<String, ChargeFeeResponseEntity> {
            ChargeFeeResponseEntity(
                estimatedPriceEntity = ChargeFeeResponseEntity.EstimatedPriceEntity.create(remoteData?.estimatedPrice).bind(),
                estimatedQuantity = ChargeFeeResponseEntity.EstimatedQuantityEntity.create(remoteData?.estimatedQuantity).bind(),
                subtotalEntity = ChargeFeeResponseEntity.SubtotalEntity.create(remoteData?.subtotal).bind(),
                feeEntity = ChargeFeeResponseEntity.FeeEntity.create(remoteData?.fee).bind(),
                totalEntity = ChargeFeeResponseEntity.TotalEntity.create(remoteData?.total).bind(),
            )
        }
    }

    /**
     * The Response is returned unwrapped, so callers check its status and body themselves.
     */
    override suspend fun postCrypto(
        baseCurrency: String,
        targetCrypto: String,
        isBuy: Boolean
    ): Response<PostCryptoResponse> {
        val direction = if (isBuy) StringTable.decodeString(43911) else StringTable.decodeString(43912)

        val requestObj = MarketplaceCryptoRequestParams(baseCurrency, targetCrypto)
        val jsonPayload = gson.toJson(requestObj)

        // The signature is built the same way as in getChargeFee, but from this method's own table
        // entries.
        val authData = signer.signPayload(
            StringTable.decodeString(43913).replace(
                StringTable.decodeString(43914), direction
            ) + StringTable.decodeString(43915) + jsonPayload
        )

        return remoteSource.postTrade(
            authData.id, authData.mac, direction, requestObj
        )
    }
}
