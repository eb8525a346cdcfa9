/*
 * Turns one account resolve into a flow of actions: Unknown first, then Payload on success or
 * MessageHolder on failure; a thrown exception also becomes a MessageHolder, and the work runs on
 * the given dispatcher.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class TextStreamSource(
    private val repository: AccountResolver,
    private val dispatcher: CoroutineDispatcher = AppDispatchers.IO // 默认参数在这里赋值
) {

    fun loadText(): Flow<ProofLifeAction> = flow {
        // The resolve call runs on the dispatcher, because flowOn moves all upstream work there.
        when (val result = repository.resolve(DefaultSortOrder, DefaultSortKey)) {
            is SuccessResult -> {
                emit(Payload(result.value))
            }
            is FailedResult -> {
                emit(MessageHolder(result.value))
            }
        }
    }.onStart {
        emit(Unknown)
    }.catch { e ->
        emit(MessageHolder(e.message ?: StringTable.decodeString(38182)))
    }.flowOn(dispatcher)
}
