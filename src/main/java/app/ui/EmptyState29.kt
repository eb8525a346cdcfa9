/*
 * Singleton BaseState subclass that only adds the constant DEFAULT_CODE, zero.
 */
package app.ui

object EmptyState29 : BaseState() {
    const val DEFAULT_CODE = 0
}
