package app.ui

/**
 * Runs each data source call on the given dispatcher and turns its result into a success or
 * failure value.
 */
class ApiRepository(
    private val dataSource: SignupApi2,
    private val dispatcher: ApiConfig,
) : RemoteDataSource {

    override suspend fun fetchTickers(): Result2<String, ItemListResponse> =
        CoroutineLauncher.withContext(dispatcher) {
            val result = dataSource.getConfig()
            // A null config is returned as a failure with a fixed message, not thrown.
            result?.let { ResultFactory3.success(it) }
                ?: ResultFactory3.failure(StringTable.decodeString(46927))
        }

    override suspend fun fetchOrders(
        type: String,
        key: String,
        embedToken: String,
    ): Result2<String, DraftKey> =
        CoroutineLauncher.withContext(dispatcher) {
            val response: Result2<ApiError, KeyDraft2> =
                dataSource.verifyDocument(type, key, embedToken)
            // Both result subtypes are handled, so the when produces a value for every response.
            when (response) {
                is SuccessResult -> {
                    val order = response.getData().asDraftKey()
                    ResultFactory3.success(order)
                }
                is FailedResult -> {
                    val error = response.getError()
                    // Callers get a fixed message string here, not the ApiError content.
                    ResultFactory3.failure(StringTable.decodeString(31571))
                }
            }
        }

    override suspend fun fetchAccountDetails(
        code: String,
        typeId: String,
        value: String,
        keyDraftId: String,
        embedToken: String,
    ): Result2<String, ListItem> =
        CoroutineLauncher.withContext(dispatcher) {
            val response: Result2<ApiError, ApiResource> =
                dataSource.submitSignup(code, typeId, value, keyDraftId, embedToken)
            when (response) {
                is SuccessResult -> {
                    val order = FeeInfoMapper.toFeeInfo(response.getData())
                    ResultFactory3.success(order)
                }
                is FailedResult -> {
                    val error = response.getError()
                    ResultFactory3.failure(StringTable.decodeString(1727))
                }
            }
        }

    /**
     * Unlike the methods above, this failure keeps its ApiError type so callers can inspect it.
     */
    override suspend fun fetchTrades(
        typeId: String,
        value: String,
        embedToken: String,
    ): Result2<ApiError, ListItem> =
        CoroutineLauncher.withContext(dispatcher) {
            when (val response: Result2<ApiError, ApiResource> =
                dataSource.updateSignup(typeId, value, embedToken)) {
                is SuccessResult -> {
                    val order = FeeInfoMapper.toFeeInfo(response.getData())
                    ResultFactory3.success(order)
                }
                is FailedResult -> {
                    val error = response.getError()
                    ResultFactory3.failure(error)
                }
            }
        }

    /**
     * Same shape as fetchTrades, with the display mapping applied only on success.
     */
    override suspend fun fetchBalances(
        typeId: String,
        value: String,
        embedToken: String,
    ): Result2<ApiError, StateHolder2> =
        CoroutineLauncher.withContext(dispatcher) {
            when (val response: Result2<ApiError, StateWrapper3> =
                dataSource.validateSignup(typeId, value, embedToken)) {
                is SuccessResult -> ResultFactory3.success(DisplayModelMapper.toStateHolder(response.getData()))
                is FailedResult  -> ResultFactory3.failure(response.getError())
            }
        }

    override suspend fun fetchPositions(): Result2<String, List<AssetItem3>> =
        CoroutineLauncher.withContext(dispatcher) {
            val result: List<AssetItem3>? = dataSource.getCountries()
            // An empty list still counts as success; only null becomes a failure.
            result?.let { ResultFactory3.success(it) }
                ?: ResultFactory3.failure(StringTable.decodeString(42296))
        }
}
