package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Fonte do fluxo com os itens carregados por [api].
 *
 * @property api Serviço usado para carregar os itens.
 * @property dispatcher Dispatcher em que o fluxo é executado (IO por padrão).
 */
class TickerFlowSource(
    private val api: AssetApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Cria um fluxo que emite [LoadingState] ao iniciar e, em seguida,
     * os itens carregados ou uma [MessageText] em caso de falha.
     *
     * @return Fluxo de objetos [SealedAction].
     */
    fun tickerFlow(): Flow<SealedAction> = flow<SealedAction> {
        // Runs after onStart has emitted LoadingState, on dispatcher via flowOn. The casts expect
        // a String failure and an ItemListValue success; any other type throws, and catch reports
        // it as MessageText, using a table string when the message is null.
        when(val valueLabel = api.loadLabels()) {
            is FailureResult -> {
                val throwable = valueLabel.value as String
                emit(MessageText(throwable))
            }
            is SuccessResult -> {
                val itemList = (valueLabel.value as ItemListValue).items
                emit(ItemsLoaded(itemList))
            }
            else -> {}
        }
    }
            .onStart { emit( LoadingState ) }
            .catch { error ->
                emit(MessageText(error.message ?: StringTable.decodeString(18236)))
            }
            .flowOn(dispatcher)
}
