/*
 * Suspending contract that saves an alert for an account id and type.
 */
package app.ui

interface PriceAlertRepository {

    suspend fun saveAlert(listener: ActionListener2, accountId: String, accountType: String)
}
