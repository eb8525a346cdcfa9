/*
 * Empty sealed class; being sealed and abstract, it cannot be constructed directly.
 */
package app.ui

sealed class NonInstantiable
