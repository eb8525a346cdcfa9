package app.ui

import br.com.evlavan.core.views.navigator.factory.CameFrom
import kotlinx.coroutines.flow.Flow

interface CameFromDestinationProvider {
    /**
     * Maps each CameFrom value to a Flow of TierDefaults.
     */
    fun observeState(cameFrom: CameFrom): Flow<TierDefaults>
}
