/*
 * Lists keys for stored boolean flags, each value string identical to its constant's name.
 */
package br.com.evlavan.core.session

enum class BooleanKeys(val value: String) {
    FORBIDDEN_NAVIGATION("FORBIDDEN_NAVIGATION"),
    FINGERPRINT_ENABLED("FINGERPRINT_ENABLED"),
    HAS_FIRST_TOKEN_VIEWED("HAS_FIRST_TOKEN_VIEWED"),
    PIN_TIME_SKIP("PIN_TIME_SKIP"),
    HAS_MAIN_TOKEN_VIEWED("HAS_MAIN_TOKEN_VIEWED")
}
