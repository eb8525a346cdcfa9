package app.ui

import br.com.evlavan.shared.notifications.data.remote.response.AmountUnreadNotificationsResponse

/**
 * Remote side of the unread-notification count: one signed call to NotificationsApi.
 */
interface NotificationsRemoteSource {
    suspend fun getUnreadCount(): AmountUnreadNotificationsResponse
}
