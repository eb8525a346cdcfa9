/*
 * Contract for reading, replacing and clearing a held TransactionRequest. Reading can return null.
 */
package app.ui

interface FilterStateHolder {
    fun getState(): TransactionRequest?

    fun setState(state: TransactionRequest)

    fun reset()
}
