/*
 * Pairs named status codes with numbers; only SUCCESS, 200, exists.
 */
package br.com.evlavan.model

enum class StatusCode(val value: Long) {
    SUCCESS(200L)
}
