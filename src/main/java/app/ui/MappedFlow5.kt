package app.ui

/**
 * Flow that collects the upstream through a [BooleanFlowMapper] wrapping the collector.
 */
class MappedFlow5(private val upstream: ValueFlow<Boolean>) :
	ValueFlow<ProposalUiState> {

	override suspend fun collect(collector: ValueCollector<ProposalUiState>) {
		// Each collection wraps the downstream collector in a new BooleanFlowMapper.
		upstream.collect(
			@Suppress("UNCHECKED_CAST") BooleanFlowMapper<Boolean>(collector as ValueCollector<Any?>),
		)
	}
}
