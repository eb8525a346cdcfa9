package app.ui

import br.com.evlavan.core.views.navigator.factory.CameFrom

interface CameFromDestinationProvider {
    /**
     * Maps each CameFrom value to a ValueFlow of TierDefaults.
     */
    fun observeState(cameFrom: CameFrom): ValueFlow<TierDefaults>
}
