package app.ui

import kotlinx.coroutines.flow.Flow

internal interface ToggleFlowProvider {
    /**
     * Returns a ToggleState flow built from the given isEnabled flag.
     */
    fun createFlow(isEnabled: Boolean): Flow<ToggleState>
}
