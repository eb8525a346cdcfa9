/*
 * Holds one companion constant whose value is read from StringTable again on every access, because
 * it is a getter.
 */
package app.ui

class DepositConstants {

    companion object {

        val QUERY_VALUE_SYMBOL get() = StringTable.`decodeString`(39193)
    }
}
