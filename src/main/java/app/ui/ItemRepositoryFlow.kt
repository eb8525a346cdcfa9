package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Runs the repository call in a flow: emits a loading state first,
 * then the result or an error message.
 */
internal class ItemRepositoryFlow(
    private val repository: CardTransferRepository,
    private val dispatcher: CoroutineDispatcher = AppDispatchers.IO
) : WithdrawUseCase {

    /**
     * Loading is emitted before the repository call. Thrown errors become ErrorMessage, with fixed
     * text if the message is null. flowOn moves all upstream work to the dispatcher.
     */
    override fun fetchItems(request: PortfolioBalance): Flow<SealedAction> = flow {
        when (val result = repository.getTransferResult(request)) {
            is SuccessResult -> emit(SelectionState(result.value))
            is FailedResult -> emit(ErrorMessage(result.value))
        }
    }
        .onStart { emit(LoadingState) }
        .catch { error -> emit(ErrorMessage(error.message ?: StringTable.decodeString(7884))) }
        .flowOn(dispatcher)
}
