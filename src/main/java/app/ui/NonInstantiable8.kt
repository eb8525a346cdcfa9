/*
 * An empty sealed class, which is abstract and cannot be instantiated directly.
 */
package app.ui

sealed class NonInstantiable8
