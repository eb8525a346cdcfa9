/*
 * Keys for stored integer settings; each value string equals its constant name.
 */
package br.com.evlavan.core.session

enum class IntKeys(val value: String) {
    WAITING_TIME_FACTOR("WAITING_TIME_FACTOR"),
    ORDER_FILTER_PREFERENCE("ORDER_FILTER_PREFERENCE"),
    INVALID_PIN_ATTEMPTS_LEFT("INVALID_PIN_ATTEMPTS_LEFT")
}
