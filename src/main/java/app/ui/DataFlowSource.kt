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
                emit(NotificationsUnavailable)
            } else {
                when (holder) {
                    is SuccessResult -> {
                        emit(NotificationList(holder.value))
                    }

                    is FailedResult -> {
                        emit(NotificationsUnavailable)
                    }
                }
            }
        }.onStart {
            // onStart emits NotificationsLoading before the load runs, so collectors always see it first.
            emit(NotificationsLoading)
        }.catch {
            // Any failure upstream, including in loadLabels, ends the flow with NotificationsUnavailable.
            emit(NotificationsUnavailable)
        }.flowOn(Dispatchers.IO)
}
