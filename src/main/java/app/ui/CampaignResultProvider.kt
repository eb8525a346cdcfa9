/*
 * Contract for a source that emits EquityAmounts results, with Exception failures, as a Flow.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface CampaignResultProvider {
    fun fetch(): Flow<CallResult<Exception, EquityAmounts>>
}
