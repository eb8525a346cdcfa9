/*
 * Adapts a collector of AssetsUiState to take CallResult values, turning each result into one UI
 * state before passing it on.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TermsMapper<T>(
    private val flow: FlowCollector<AssetsUiState>
) : FlowCollector<CallResult<*, *>> {

    override suspend fun emit(value: CallResult<*, *>) {
        flow.emit(
            when(value) {
                is SuccessResult<*> -> {
                    // Keeps only items whose isSelected is exactly true and maps each id to an
                    // Illustration; null data yields an empty list, and any failure emits
                    // ZeroPlaceholder.
                    KeyList(
                        (value.data as List<AssetItem3>?)
                            ?.filter { it.isSelected == true }
                            ?.map { ConfigHolder2(Illustration.fromName(it.id.toString())) }
                            ?.toMutableList()
                            .orEmpty()
                            .toMutableList()
                    )
                }

                is FailedResult<*> -> ZeroPlaceholder
            }
        )
    }
}
