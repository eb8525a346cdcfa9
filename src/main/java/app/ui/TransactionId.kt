/*
 * Holds a transaction id string, using a decoded constant when none is passed.
 */
package app.ui

data class TransactionId(
    val transactionId: String = decodeString(26142)
)
