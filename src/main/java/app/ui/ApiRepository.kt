/*
 * Implements the remote data source by running each call to the signup API on the injected
 * dispatcher and wrapping the outcome in a CallResult. Each method calls one API method, then
 * passes a successful payload on as is or maps it first. A failure becomes either a fixed decoded
 * message or the original ApiError, depending on the method's declared error type. The two
 * constructor dependencies are the only state the calls share.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher

class ApiRepository(
    private val dataSource: SignupApi,
    private val dispatcher: CoroutineDispatcher,
) : RemoteDataSource {

    /**
     * A null config counts as failure; any non-null value succeeds unchanged.
     */
    override suspend fun fetchTickers(): CallResult<String, ItemListResponse> =
        CoroutineLauncher.withContext(dispatcher) {
            val result = dataSource.getConfig()
            result?.let { CallResultFactory.success(it) }
                ?: CallResultFactory.failure(StringTable.decodeString(46927))
        }

    override suspend fun fetchOrders(
        type: String,
        key: String,
        embedToken: String,
    ): CallResult<String, DraftKey> =
        CoroutineLauncher.withContext(dispatcher) {
            val response: CallResult<ApiError, KeyDraftResponse> =
                dataSource.verifyDocument(type, key, embedToken)
            // The when covers SuccessResult and FailedResult; on failure the result carries a
            // fixed decoded message instead of the ApiError, matching the String error type.
            when (response) {
                is SuccessResult -> {
                    val order = response.getData().asDraftKey()
                    CallResultFactory.success(order)
                }
                is FailedResult -> {
                    val error = response.getError()
                    CallResultFactory.failure(StringTable.decodeString(31571))
                }
            }
        }

    override suspend fun fetchAccountDetails(
        code: String,
        typeId: String,
        value: String,
        keyDraftId: String,
        embedToken: String,
    ): CallResult<String, ListItem> =
        CoroutineLauncher.withContext(dispatcher) {
            val response: CallResult<ApiError, ApiResource> =
                dataSource.submitSignup(code, typeId, value, keyDraftId, embedToken)
            // Success data is mapped through FeeInfoMapper.toFeeInfo; failure again yields a fixed
            // decoded String message.
            when (response) {
                is SuccessResult -> {
                    val order = FeeInfoMapper.toFeeInfo(response.getData())
                    CallResultFactory.success(order)
                }
                is FailedResult -> {
                    val error = response.getError()
                    CallResultFactory.failure(StringTable.decodeString(1727))
                }
            }
        }

    /**
     * Unlike fetchOrders and fetchAccountDetails, this keeps ApiError as the error type, so the
     * caller receives the API's own error.
     */
    override suspend fun fetchTrades(
        typeId: String,
        value: String,
        embedToken: String,
    ): CallResult<ApiError, ListItem> =
        CoroutineLauncher.withContext(dispatcher) {
            when (val response: CallResult<ApiError, ApiResource> =
                dataSource.updateSignup(typeId, value, embedToken)) {
                is SuccessResult -> {
                    val order = FeeInfoMapper.toFeeInfo(response.getData())
                    CallResultFactory.success(order)
                }
                is FailedResult -> {
                    val error = response.getError()
                    CallResultFactory.failure(error)
                }
            }
        }

    override suspend fun fetchBalances(
        typeId: String,
        value: String,
        embedToken: String,
    ): CallResult<ApiError, StateHolder2> =
        CoroutineLauncher.withContext(dispatcher) {
            // Success data goes through DisplayModelMapper.toStateHolder, and failure passes the
            // ApiError on unchanged.
            when (val response: CallResult<ApiError, PixKeyValidationResponse> =
                dataSource.validateSignup(typeId, value, embedToken)) {
                is SuccessResult -> CallResultFactory.success(DisplayModelMapper.toStateHolder(response.getData()))
                is FailedResult  -> CallResultFactory.failure(response.getError())
            }
        }

    /**
     * Only a null list is a failure; an empty country list is returned as success.
     */
    override suspend fun fetchPositions(): CallResult<String, List<AssetItem3>> =
        CoroutineLauncher.withContext(dispatcher) {
            val result: List<AssetItem3>? = dataSource.getCountries()
            result?.let { CallResultFactory.success(it) }
                ?: CallResultFactory.failure(StringTable.decodeString(42296))
        }
}
