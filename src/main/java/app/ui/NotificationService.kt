package app.ui

import br.com.evlavan.notifications.data.datasource.remote.model.NotificationEventBody
import br.com.evlavan.notifications.data.datasource.remote.model.NotificationResponse

/**
 * Signs each notification call and runs it on [NotificationApi] through the shared runner.
 */
class NotificationService(
    private val api: NotificationApi,
    private val signer: RequestSigner,
    private val runner: AsyncRunner,
) {
    suspend fun fetchNotifications(): NotificationResponse? {
        val signed = signer.signRequest(NOTIFICATIONS_PATH)
        return runner.run(api) { it.fetchNotifications(signed.name, signed.label) }
    }

    /**
     * The event body is signed as the JSON it is sent as.
     */
    suspend fun sendEvent(body: NotificationEventBody, json: String) {
        val signed = signer.signPayload(json)
        runner.run(api) { it.createNotificationEvent(signed.name, signed.label, body) }
    }

    /**
     * The backend takes a notification out of the list once it is opened.
     */
    suspend fun deleteNotification(id: Long) {
        val signed = signer.signRequest("$NOTIFICATION_PATH$id/open")
        runner.run(api) { it.markNotificationOpened(id, signed.name, signed.label) }
    }

    private companion object {
        const val NOTIFICATIONS_PATH = "/api/user/notifications/"
        const val NOTIFICATION_PATH = "/notification/"
    }
}
