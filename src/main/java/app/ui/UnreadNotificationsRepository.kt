/*
 * Gets the unread notification count. It signs a request for the value of
 * HiddenStrings.decodeString(4768), then runs fetchUnreadCount through AsyncRunner with the signed
 * pair's name and label as its two arguments.
 */
package app.ui

import br.com.evlavan.shared.notifications.data.remote.response.AmountUnreadNotificationsResponse

class UnreadNotificationsRepository(
    private val remoteCaller: AsyncRunner,
    private val notificationApi: NotificationsApi,
    private val authProvider: RequestSigner
) : NotificationsRemoteSource {

    override suspend fun getUnreadCount(): AmountUnreadNotificationsResponse {
        // Signing happens before run, so any exception it throws leaves getUnreadCount directly
        // instead of passing through the runner.
        val pair = authProvider.signRequest(HiddenStrings.decodeString(4768))
        return remoteCaller.run(notificationApi) { api ->
            api.fetchUnreadCount(
                pair.name,
                pair.label
            )
        }
    }
}
