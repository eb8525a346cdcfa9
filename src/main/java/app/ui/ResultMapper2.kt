package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ResultMapper2<T>(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a CallResult throws ClassCastException; null or empty items become
        // UnknownState.
        val result = when (val state = value as CallResult<*, *>) {
            is SuccessResult<*> -> {
                val response = state.value as ItemListResponse
                val hasResult = !response.items.isNullOrEmpty()
                if (hasResult) ProfileHolder(convertResult(response)) else UnknownState
            }
            is FailedResult<*> -> KeysLoadFailed
        }

        upstream.emit(result)
    }
}
