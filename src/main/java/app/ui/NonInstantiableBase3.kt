/*
 * Declares an empty sealed base class, which cannot be instantiated directly.
 */
package app.ui

sealed class NonInstantiableBase3
