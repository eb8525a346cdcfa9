/*
 * Exposes the repository's balance in two ways: one pushes loading, error and results into a
 * presenter callback, and the other returns a flow of fetch states for a collector to observe.
 */
package app.ui

import br.com.evlavan.model.user.BalanceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class BalanceCollector(val repository: UserApi2) : BalanceSource2 {

    /**
     * The loading callback fires before the stream is collected, and catch only handles failures
     * from upstream, so an exception thrown inside UserBalanceResponseCollector is not turned into
     * showError.
     */
    override suspend fun collectBalance(presenter: LoadResultCallback<BalanceData>) {
        repository.fetchBalanceStream().onStart {
            presenter.showLoading()
        }.catch {
            presenter.showError()
        }.collect(UserBalanceResponseCollector(presenter))
    }

    /**
     * Always emits BalanceFetchStarted first, then exactly one BalanceState or EmptyResultEvent.
     */
    override fun getBalanceFlow(): Flow<BalanceFetchState> = flow {
        val response = repository.fetchBalance()
        val data = response?.responseData
        // A null response and null responseData both lead to EmptyResultEvent, as does any thrown
        // fetch error, through the catch below.
        if (data == null) {
            emit(EmptyResultEvent)
        } else {
            emit(BalanceState(data))
        }
    }.onStart {
        emit(BalanceFetchStarted)
    }.catch {
        emit(EmptyResultEvent)
    }
}
