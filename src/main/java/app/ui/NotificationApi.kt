/*
 * Declares Retrofit suspend endpoints that list the user's notifications, mark one notification as
 * opened by its numeric id, and post a notification event body. Every call sends the TAPI-ID and
 * TAPI-MAC headers. Because each path has a leading slash, it resolves from the base URL's host
 * root.
 */
package app.ui

import br.com.evlavan.notifications.data.datasource.remote.model.CreateNotificationEventResponse
import br.com.evlavan.notifications.data.datasource.remote.model.NotificationEventBody
import br.com.evlavan.notifications.data.datasource.remote.model.NotificationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationApi {

    @GET("/api/user/notifications/")
    suspend fun fetchNotifications(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    ): NotificationResponse

    /**
     * With no return type, the response body is discarded. A non-success HTTP status surfaces only
     * as an exception thrown from the suspend call.
     */
    @PUT("/notification/{notificationId}/open")
    suspend fun markNotificationOpened(
        @Path("notificationId") notificationId: Long,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    )

    @POST("/api/user/notifications/events/")
    suspend fun createNotificationEvent(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Body body: NotificationEventBody
    ): CreateNotificationEventResponse
}
