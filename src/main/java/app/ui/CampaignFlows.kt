package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CampaignFlows(
    private val repository: FeatureConfig,
    private val remoteSource: CampaignListSource,
) {
    /**
     * Collectors first get three zero items from onStart, then one of None, Campaigns or Idle.
     */
    fun observeCampaign(): Flow<CampaignState> = flow {
        if (!repository.getFeatures().isCampaignCentralEnabled) {
            emit(CampaignState.None)
            return@flow
        }

        val result = remoteSource.fetchCampaigns()
        // Any other result becomes Idle; the list cast is unchecked.
        val state = if (result is Result<*>) {
            @Suppress("UNCHECKED_CAST")
            CampaignState.Campaigns(result.data as List<Campaign>)
        } else {
            CampaignState.Idle
        }
        emit(state)
    }
        .onStart {
            // Initial state with three zero entries
            emit(CampaignState.Items(List(3) { 0 }))
        }
        .catch {
            // Upstream failures, including fetchCampaigns, end the flow with Idle instead of an
            // error.
            emit(CampaignState.Idle)
        }
        .flowOn(Dispatchers.IO)
}
