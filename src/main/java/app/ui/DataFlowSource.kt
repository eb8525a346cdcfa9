package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class DataFlowSource(
    private val labelApi: LabelApi
) : FlowProvider {

    override val flow: Flow<NotificationsState> =
        flow {
            val holder = labelApi.loadLabels()
            if (holder == null || holder.isLoading) {
                emit(Empty5)
            } else {
                when (holder) {
                    is SuccessResult -> {
                        emit(NotificationList(holder.value))
                    }

                    is FailedResult -> {
                        emit(Empty5)
                    }
                }
            }
        }.onStart {
            // onStart emits IdleState34 before the load runs, so collectors always see it first.
            emit(IdleState34)
        }.catch {
            // Any failure upstream, including in loadLabels, ends the flow with Empty5.
            emit(Empty5)
        }.flowOn(Dispatchers.IO)
}
