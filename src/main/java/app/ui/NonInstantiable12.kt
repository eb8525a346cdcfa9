/*
 * Sealed and therefore abstract, so it cannot be constructed directly; it declares no members.
 */
package app.ui

public sealed class NonInstantiable12 {
}
