/*
 * Contract for clearing state and requesting a flow of category summary states.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface StepController {

    fun clearState()

    fun requestState(
        clearLoading: Boolean,
        forceRefresh: Boolean
    ): Flow<CategorySummaryState>
}
