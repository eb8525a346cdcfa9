/*
 * Exposes the InfoSource call as a cold Flow that emits exactly one result per collection.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InfoFlowRepository(
    private val api: InfoSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CampaignResultProvider {

    /**
     * Each collect runs api.execute() again; flowOn moves that call onto the dispatcher,
     * Dispatchers.IO by default, while the collector keeps its own context.
     */
    override fun fetch(): Flow<CallResult<Exception, EquityAmounts>> =
        flow {
            emit(api.execute())
        }.flowOn(dispatcher)
}
