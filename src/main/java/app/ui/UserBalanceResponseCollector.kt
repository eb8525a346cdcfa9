package app.ui

import br.com.evlavan.model.user.BalanceData
import br.com.evlavan.model.user.UserBalanceResponse
import kotlinx.coroutines.flow.FlowCollector

class UserBalanceResponseCollector<T : UserBalanceResponse?> constructor(private val balanceSink: LoadResultCallback<BalanceData>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        return handleBalance(value)
    }

    suspend fun handleBalance(response: UserBalanceResponse?) {
        val responseData = response?.responseData
        // A null response and a response without data both count as empty, so onResult only ever
        // receives non-null data.
        if (response == null || responseData == null) {
            balanceSink.onEmpty()
        }else {
            balanceSink.onResult(responseData)
        }
    }
}
