/*
 * Callback contract for reset, for an error with a title and message, and for completion.
 */
package app.ui

interface ResultListener {
    fun onReset()

    fun onError(title: String, message: String)

    fun onComplete()
}
