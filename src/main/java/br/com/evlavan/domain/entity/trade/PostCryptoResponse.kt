/*
 * Carries the order id from a crypto post response.
 */
package br.com.evlavan.domain.entity.trade

class PostCryptoResponse(val orderId: String)
