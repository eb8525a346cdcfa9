/*
 * Declares a listener contract of three no-argument callbacks that every implementer must provide.
 */
package app.ui

interface TwoFactorCallbacks {
    fun onShow()

    fun onHide()

    fun onDismiss()
}
