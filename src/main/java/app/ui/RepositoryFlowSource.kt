/*
 * Turns a pin toggle into a flow of UI states by cancelling an order through the repository. The
 * flow emits LoadingState first, then Empty7 on success or ErrorState on failure. The block runs
 * on the injected dispatcher, which is IO by default.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RepositoryFlowSource(
    private val repository: TradeRepository,
    private val dispatcher: CoroutineDispatcher = AppDispatchers.IO
) : ToggleFlowProvider {

    override fun createFlow(
        shouldPin: Boolean
    ): Flow<Any> = flow<Any> {
                // FallbackType2 is used when pinning and FallbackType1 otherwise.
                val type = when {
                    shouldPin -> FallbackType2
                    else -> FallbackType1
                }.type
                val result = repository.cancelOrder(type)
                if (result is SuccessResult) {
                    val unit = result.value
                    // Trading is set only after a successful cancel, so an error result leaves it
                    // unchanged.
                    repository.setTradingEnabled(shouldPin)
                    emit(Empty7)
                } else if (result is ErrorResult) {
                    val e = result.value
                    emit(ErrorState)
                } else {
                    // The catch stage below catches this exception and emits ErrorState.
                    throw NoWhenBranchMatchedException()
                }
            }
            .onStart { emit(LoadingState) }
            .catch { emit(ErrorState) }
            .flowOn(dispatcher)
}
