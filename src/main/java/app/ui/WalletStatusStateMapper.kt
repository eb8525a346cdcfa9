package app.ui

// Maps each wallet status result to a screen state and forwards it downstream.
class WalletStatusStateMapper<T>(
    private val downstream: ValueCollector<Any?>
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not an ApiResult throws ClassCastException here.
        val result = value as ApiResult
        val mappedValue: UiState = when (result) {
            is SuccessResult -> {
                // A missing responseData becomes a default WalletStatusResponse, so a success
                // always maps to ZipCodeRequest.
                val data = (result.data as WalletStatusEnvelope).responseData
                    ?: WalletStatusResponse()
                ZipCodeRequest(data)
            }
            is ErrorResult -> UiStates.error
        }
        downstream.emit(mappedValue)
    }
}
