package app.ui

import kotlinx.coroutines.flow.Flow

interface ToggleFlowProvider {
    /**
     * Returns the states (LoadingState, then Empty7 or ErrorState) of switching to the given isEnabled flag.
     */
    fun createFlow(isEnabled: Boolean): Flow<Any>
}
