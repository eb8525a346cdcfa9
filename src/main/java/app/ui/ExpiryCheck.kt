/*
 * Functional interface deciding whether a given Unix time counts as expired.
 */
package app.ui

internal fun interface ExpiryCheck { fun isExpired(unixTime: Long): Boolean }
