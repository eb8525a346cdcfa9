/*
 * Pairs a type string with a nested Subscription carrying an id and a name.
 */
package br.com.evlavan.data.model.websocket

data class Subscribe(
    val type: String,
    val subscription: Subscription
)
