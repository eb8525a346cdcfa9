/*
 * Sealed base class with an empty body that declares no members.
 */
package app.ui

public sealed class NonInstantiable {
}
