package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the acceptance of the current term for [TermsViewModel]: loading shows [TermsLoading],
 * an accepted term hands back its URL and id ([TermsLink2]), and a failure shows [DefaultSource].
 */
class TermsCollector(private val sink: TermsViewModel) : FlowCollector<TermsUiState> {
    override suspend fun emit(value: TermsUiState) {
        when (value) {
            TermsUiState.Loading -> sink.events.tryEmit(TermsLoading)
            TermsUiState.Pending -> sink.events.tryEmit(TermsLink2(sink.currentTerm, sink.assetId))
            TermsUiState.Error -> sink.events.tryEmit(DefaultSource)
        }
    }
}
