package app.ui

/**
 * Every method makes one api call through executor.run; a null result maps to ResultFactory3.a
 * with a fixed value, and any non-null result maps to ResultFactory3.b.
 */
internal class CardService(
    private val api: CardApi,
    private val sessionProvider: Cipher2,
    private val executor: AsyncRunner,
    private val responseMapper: ComponentProvider,
    private val errorMapper: ResponseMapping<Card, CardInfo>
) : ProductRemoteApi {
    /** Sends a receipt request for the account and returns the request id from the response. */
    override suspend fun fetchReceipt(
        accountId: String,
        receiptUuid: String,
        reason: String
    ): Result2<UtilityBase5, String> {
        // The secret is read again on each call and sent in the request as publicKey.
        val cycleKey = sessionProvider.secret
        val requestModel = TermsAcceptanceRequest(
            termsAccepted = true,
            termsId = reason,
            publicKey = cycleKey,
            type = StringTable.decodeString(29683),
            userHash = receiptUuid
        )

        val apiResult = executor.run(api) { it.createCards(accountId, requestModel) }
        // A response without a requestId gives the same LoadingState11 as no response at all.
        return apiResult?.requestId?.let(ResultFactory3::b) ?: ResultFactory3.a(
            LoadingState11)
    }

    /** Fetch detail of a card request by `requestId`. */
    override suspend fun getProductDetails(
        accountId: String,
        requestId: String
    ): Result2<SealedBase, AccountInfo2> {
        val response = executor.run(api) {
            it.getCardRequestStatus(
                accountId = accountId,
                requestId = requestId
            )
        }

        // The mapper is only called on a non-null response, and a null view also gives Empty.
        val view = response?.let { responseMapper.createView(it) }
        return view?.let(ResultFactory3::b) ?: ResultFactory3.a(Empty)
    }

    override suspend fun cancelOrder(
        accountId: String,
        cardId: String
    ): Result2<CardOperationError, Unit> {
        val call = executor.run(api) { it.sendCard(accountId, cardId) }

        // The response body is ignored; only whether a result came back matters.
        return call?.let { ResultFactory3.b(Unit) } ?: ResultFactory3.a(
            NothingFound)
    }

    /** Activate a card with a PIN code. */
    override suspend fun submitOrder(
        accountId: String,
        cardId: String,
        pinCode: String
    ): Result2<CardOperationError, Unit> {

        val call = executor.run(api) {
            val wrappedPin: PinCode = PinCode(pinCode)
            it.activateCard(accountId = accountId, cardId = cardId, body = wrappedPin)
        }

        return call?.let { ResultFactory3.b(Unit) } ?: ResultFactory3.a(
            NothingFound)
    }


    override suspend fun fetchStatus(accountId: String, cardId: String): Result2<CardDetails, CardInfo> {
        val response = executor.run(api) {
            it.getCard(accountId, cardId)
        }

        // No response gives IdleState42, while a response that maps to null gives UnknownState, so
        // callers can tell the two apart.
        if (response == null) {
            return ResultFactory3.a(IdleState42)
        }

        val cardDetails = errorMapper.map(response)

        return cardDetails?.let { ResultFactory3.b(cardDetails) } ?: ResultFactory3.a(UnknownState)

    }

    override suspend fun fetchHistory(
        accountId: String,
        cardId: String
    ): Result2<CardError, AccountStatus> {
        val call = executor.run(api) { it.blockCard(accountId, cardId) }
        return call?.let { ResultFactory3.b(OrderStatusParser.parse(it.getStatus())) } ?: ResultFactory3.a(
            EmptyAction2)

    }

    override suspend fun fetchSummary(
        accountId: String,
        cardId: String
    ): Result2<CardError, AccountStatus> {
        val call = executor.run(api) { it.unblockCard(accountId, cardId) }
        return call?.let { ResultFactory3.b(OrderStatusParser.parse(it.getStatus())) } ?: ResultFactory3.a(
            EmptyAction2)

    }


}
