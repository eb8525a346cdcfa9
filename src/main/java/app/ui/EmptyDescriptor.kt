/*
 * A stateless DepositBankListState with one shared instance.
 */
package app.ui

object EmptyDescriptor : DepositBankListState()
