/*
 * Three callbacks, for open, close and error events, none taking arguments.
 */
package app.ui

interface Lifecycle3 {

    fun onOpen()
    fun onClose()
    fun onError()

}
