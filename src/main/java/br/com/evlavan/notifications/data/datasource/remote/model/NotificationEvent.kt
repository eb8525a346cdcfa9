/*
 * Holds the event reply payload, which is a nullable list of integers under the response key.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

data class NotificationEvent(
    val response: List<Int>?,
)
