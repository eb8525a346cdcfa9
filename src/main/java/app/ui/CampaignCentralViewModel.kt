/*
 * Feeds the campaign states from CampaignFlows into liveState for the screen to observe.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CampaignCentralViewModel(
    private val campaignFlows: CampaignFlows
) : BaseViewModel() {

    /**
     * Written with postValue by CampaignStateCollector, so each update reaches observers on the
     * main thread.
     */
    val liveState = MutableLiveData<CampaignState>()

    /**
     * Collects until viewModelScope is cancelled; each call starts another collector.
     */
    fun observeFlow() = viewModelScope.launch {
        campaignFlows.observeCampaign()
            .collect(CampaignStateCollector<CampaignState>(this@CampaignCentralViewModel))
    }
}
