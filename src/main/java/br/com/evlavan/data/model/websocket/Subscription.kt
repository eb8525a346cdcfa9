/*
 * Holds a subscription's id and name; data-class equality compares both fields.
 */
package br.com.evlavan.data.model.websocket

data class Subscription(
    val id: String,
    val name: String
)
