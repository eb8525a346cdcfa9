/*
 * Retrofit interface whose suspending GET returns the unread notification events count, sending
 * TAPI-ID and TAPI-MAC headers.
 */
package app.ui

import br.com.evlavan.shared.notifications.data.remote.response.AmountUnreadNotificationsResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface NotificationsApi {

    @GET("/api/user/notifications/events/not/read/?operation=count")
    suspend fun fetchUnreadCount(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): AmountUnreadNotificationsResponse

    companion object {
        private val tag: String? = null

        init {
            // Registers this interface with StringTable when the companion object is initialized.
            StringTable.register(NotificationsApi::class.java, 1158)
        }
    }
}
