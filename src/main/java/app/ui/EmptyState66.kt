/*
 * Singleton exposing one compile-time constant, DEFAULT_CODE, equal to zero.
 */
package app.ui

object EmptyState66 : NonInstantiable1() {
    const val DEFAULT_CODE = 0
}
