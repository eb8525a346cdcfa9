/*
 * Produces a cold flow of campaign screen states: a LoadedItems placeholder first, then either a
 * disabled marker when the feature flag is off, or the fetched campaign list or a failure state.
 * Exceptions from upstream become CampaignsFailed, and upstream work runs on the IO dispatcher.
 */
package app.ui

import br.com.evlavan.domain.entity.campaign.CampaignEntity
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
    fun observeCampaign(): Flow<CampaignState> = flow {
        if (!repository.features.isCampaignCentralEnabled) {
            emit(CampaignCentralDisabled)
            // Returning ends the flow without fetching, so collectors see only the placeholder and
            // the disabled marker.
            return@flow
        }

        val result = remoteSource.fetchCampaigns()
        val state = if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            CampaignsState(result.value as List<CampaignEntity>)
        } else {
            // Any result that is not a SuccessResult maps to this state.
            CampaignsFailed
        }
        emit(state)
    }
        .onStart {
            // Initial state with three zero entries
            emit(LoadedItems(List(3) { 0 }))
        }
        .catch {
            emit(CampaignsFailed)
        }
        .flowOn(Dispatchers.IO)
}
