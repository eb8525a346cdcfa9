/*
 * Collects a flow by casting each emitted value to CampaignState and posting it to the holder's
 * liveState.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class CampaignStateCollector<T>(private val holder: CampaignCentralViewModel) : FlowCollector<Any?> {
    suspend fun postValue3(l: CampaignState) {
        holder.liveState.postValue(l)
    }

    override suspend fun emit(value: Any?) {
        this.postValue3(value as CampaignState)
    }
}
