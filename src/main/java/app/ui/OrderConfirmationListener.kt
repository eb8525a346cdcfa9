/*
 * Callbacks for success, failure, coordinate changes and a boolean result with a message.
 */
package app.ui

interface OrderConfirmationListener {

    fun onSuccess()

    fun onFailure()

    fun onCoordinatesChanged(x: Double, y: Double)

    fun onResult(result: Boolean, message: String)
}
