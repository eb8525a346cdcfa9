/*
 * Singleton DepositEvent with no data. Being a data object, it prints as its name and compares
 * equal only to itself.
 */
package app.ui

data object RetryAction : DepositEvent {
    const val VERSION = 0
}
