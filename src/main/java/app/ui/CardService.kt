package app.ui

/**
 * Every method makes one api call through executor.run; a null result maps to CallResultFactory.a
 * with a fixed value, and any non-null result maps to CallResultFactory.b.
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
    ): CallResult<UtilityBase5, String> {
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
        return apiResult?.requestId?.let(CallResultFactory::b) ?: CallResultFactory.a(
            LoadingState11)
    }

    /** Fetch detail of a card request by `requestId`. */
    override suspend fun getProductDetails(
        accountId: String,
        requestId: String
    ): CallResult<SealedBase, AccountInfo2> {
        val response = executor.run(api) {
            it.getCardRequestStatus(
                accountId = accountId,
                requestId = requestId
            )
        }

        // The mapper is only called on a non-null response, and a null view also gives Empty.
        val view = response?.let { responseMapper.createView(it) }
        return view?.let(CallResultFactory::b) ?: CallResultFactory.a(Empty)
    }

    override suspend fun cancelOrder(
        accountId: String,
        cardId: String
    ): CallResult<CardOperationError, Unit> {
        val call = executor.run(api) { it.sendCard(accountId, cardId) }

        // The response body is ignored; only whether a result came back matters.
        return call?.let { CallResultFactory.b(Unit) } ?: CallResultFactory.a(
            NothingFound)
    }

    /** Activate a card with a PIN code. */
    override suspend fun submitOrder(
        accountId: String,
        cardId: String,
        pinCode: String
    ): CallResult<CardOperationError, Unit> {

        val call = executor.run(api) {
            val wrappedPin: PinCode = PinCode(pinCode)
            it.activateCard(accountId = accountId, cardId = cardId, body = wrappedPin)
        }

        return call?.let { CallResultFactory.b(Unit) } ?: CallResultFactory.a(
            NothingFound)
    }


    override suspend fun fetchStatus(accountId: String, cardId: String): CallResult<CardDetails, CardInfo> {
        val response = executor.run(api) {
            it.getCard(accountId, cardId)
        }

        // No response gives IdleState42, while a response that maps to null gives UnknownState, so
        // callers can tell the two apart.
        if (response == null) {
            return CallResultFactory.a(IdleState42)
        }

        val cardDetails = errorMapper.map(response)

        return cardDetails?.let { CallResultFactory.b(cardDetails) } ?: CallResultFactory.a(UnknownState)

    }

    override suspend fun fetchHistory(
        accountId: String,
        cardId: String
    ): CallResult<CardError, AccountStatus> {
        val call = executor.run(api) { it.blockCard(accountId, cardId) }
        return call?.let { CallResultFactory.b(OrderStatusParser.parse(it.getStatus())) } ?: CallResultFactory.a(
            EmptyAction2)

    }

    override suspend fun fetchSummary(
        accountId: String,
        cardId: String
    ): CallResult<CardError, AccountStatus> {
        val call = executor.run(api) { it.unblockCard(accountId, cardId) }
        return call?.let { CallResultFactory.b(OrderStatusParser.parse(it.getStatus())) } ?: CallResultFactory.a(
            EmptyAction2)

    }


}
