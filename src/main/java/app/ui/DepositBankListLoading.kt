/*
 * Singleton loading state of the deposit bank list, exposing a type constant of zero.
 */
package app.ui

object DepositBankListLoading : DepositBankListState() {
    const val TYPE_NONE = 0
    
}
