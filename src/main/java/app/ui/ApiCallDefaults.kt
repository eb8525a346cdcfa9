/*
 * Passes cash-out arguments unchanged and in the same order to CashOutApi.cashOut, either with the
 * api given as a parameter or used as the receiver.
 */
package app.ui

object ApiCallDefaults {

    /**
     * slippageMicros defaults to a decoded string, decoded again on each call that leaves it out;
     * such callers must then pass slippageId by name.
     */
    suspend fun fetch(
        api: CashOutApi,
        fields: Map<String, String>,
        amountRaw: String,
        networkId: String,
        tokenId: Int,
        slippageMicros: String = StringDecoder.decodeString(27124),
        slippageId: Int,
    ) = api.cashOut(
        fields,
        amountRaw,
        networkId,
        tokenId,
        slippageMicros,
        slippageId,
    )

    /**
     * This is a member extension, so it resolves only with ApiCallDefaults in scope, as inside
     * with(ApiCallDefaults); leaving out walletAddress sends null and means feeAddress and feeBps
     * must be named.
     */
    suspend fun CashOutApi.fetch(
        amount: String,
        blockchainId: String,
        walletId: String,
        walletAddress: String? = null,
        feeAddress: Int,
        feeBps: Int,
    ) = cashOut(
        amount,
        blockchainId,
        walletId,
        walletAddress,
        feeAddress,
        feeBps,
    )
}
