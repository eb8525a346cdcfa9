/*
 * Holds a notification's message id, title, content and type, each of which may be null.
 */
package br.com.evlavan.notifications.data.datasource.remote.model

data class Message(
    val id: Long?,
    val title: String?,
    val content: String?,
    val type: String?
)
