/*
 * Wraps the list of notifications that is found under response_data, using the notifications key.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

data class Notifications(
    val notifications: List<Notification>
)
