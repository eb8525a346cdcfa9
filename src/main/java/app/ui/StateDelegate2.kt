/*
 * Reports itself active exactly when fingerprint login is enabled.
 */
package app.ui

class StateDelegate2(
    private val delegate: LoginDataSource,
) : Activatable {

    override fun isActive(): Boolean = delegate.isFingerPrintEnabled()
}
