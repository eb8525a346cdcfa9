package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects the upstream through a [BooleanFlowMapper] wrapping the collector.
 */
class MappedFlow5(private val upstream: Flow<Boolean>) :
	Flow<ProposalUiState> {

	override suspend fun collect(collector: FlowCollector<ProposalUiState>) {
		// Each collection wraps the downstream collector in a new BooleanFlowMapper.
		upstream.collect(
			@Suppress("UNCHECKED_CAST") BooleanFlowMapper<Boolean>(collector as FlowCollector<Any?>),
		)
	}
}
