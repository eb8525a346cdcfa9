/*
 * Contract for deciding whether a given Unix timestamp counts as expired.
 */
package app.ui

interface ExpiryCheck2 {
    fun isExpired(unixTimestamp: Long): Boolean
}
