/*
 * Keeps the latest emission of a notification flow in a read-only StateFlow, which starts as null.
 * Collection begins in init on viewModelScope, so it stops when the view model is cleared. A
 * NotificationList emission launches a submit of the ids of records not yet READ. It then
 * publishes the emission without waiting for that submit. markAsRead submits one id on its own.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val notificationStore: FlowProvider,
    private val notificationApi: Submitter,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<NotificationsState?>(null)
    val state = mutableState.asStateFlow()

    init {
        startObserving()
    }

    fun markAsRead(notificationId: Long) = viewModelScope.launch {
        notificationApi.submit(StringTable.decodeString(426), listOf(notificationId))
    }

    private fun markNotificationsAsRead(now: List<CashOutRecord>) {
        // Ids of the notifications that are not yet in the READ state
        val notNotified = now.asSequence().map {
            it.id to it.states
        }.filterNot {
            it.second.contains(FetchState.READ)
        }.map {
            it.first
        }.toList()
        // No submit is launched when the list is empty or every record already holds READ.
        if (notNotified.isNotEmpty()) {
            viewModelScope.launch {
                notificationApi.submit(StringTable.decodeString(278), notNotified)
            }
        }
    }

    private fun startObserving() = notificationStore.flow.onEach {
        if (it is NotificationList) {
            markNotificationsAsRead(it.notifications.toCashOutRecords())
        }
        mutableState.value = it
    }.launchIn(viewModelScope)
}
