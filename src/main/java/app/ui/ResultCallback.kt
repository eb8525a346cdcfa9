/*
 * Callback interface that receives a single result message string.
 */
package app.ui

interface ResultCallback {

    fun onResult(message: String)
}
