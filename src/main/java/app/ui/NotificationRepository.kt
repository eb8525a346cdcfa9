/*
 * Adapts NotificationService to LabelApi, passing each call through to the service.
 */
package app.ui

import br.com.evlavan.notifications.data.datasource.remote.model.NotificationEventBody

import com.google.gson.Gson

class NotificationRepository(private val api: NotificationService, private val gson: Gson):LabelApi {

    override suspend fun loadLabels(): CallResult<String, List<Article>>? {
        // Null when the response, its data or its notification list is null; otherwise the list is
        // mapped with toEntities.
        return api.fetchNotifications()?.responseData?.notifications?.let { notifications ->
            notifications.toEntities()
        }
    }

    override suspend fun setLabelIds(id: String, ids: List<Long>) {
        val body = NotificationEventBody(id, ids)
        // The event goes to sendEvent both as an object and as its Gson JSON string.
        val json = gson.toJson(body)
        api.sendEvent(body, json)
    }

    override suspend fun removeLabel(id: Long) {
        api.deleteNotification(id)
    }
}
