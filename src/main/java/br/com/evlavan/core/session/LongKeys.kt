/*
 * A single key for a stored long value, named as itself.
 */
package br.com.evlavan.core.session

enum class LongKeys(val value: String) {
    TIME_AFTER_LOCKED("TIME_AFTER_LOCKED"),
}
