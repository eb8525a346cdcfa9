package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each wallet status result to a screen state and forwards it downstream.
class WalletStatusStateMapper<T>(
    private val downstream: FlowCollector<HomeUiState>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a CallResult throws ClassCastException here.
        val result = value as CallResult<*, *>
        val mappedValue: HomeUiState = when (result) {
            is SuccessResult<*> -> {
                // A missing responseData becomes a default WalletStatusResponse, so a success
                // always maps to ZipCodeRequest.
                val data = (result.data as WalletStatusApiResponse).responseData
                    ?: WalletStatusResponse()
                ZipCodeRequest(data)
            }
            is ErrorResult<*> -> HomeError
        }
        downstream.emit(mappedValue)
    }
}

/** Maps each report-periods result to the income-tax screen state. */
fun Flow<CallResult<out Exception, WalletStatusApiResponse>>.mapToDataState(): Flow<HomeUiState> =
    kotlinx.coroutines.flow.flow { collect(WalletStatusStateMapper<Any?>(this)) }
