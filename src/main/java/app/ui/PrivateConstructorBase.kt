/*
 * Sealed, memberless root, so the compiler knows every direct subclass and a when over it can be
 * exhaustive.
 */
package app.ui

sealed class PrivateConstructorBase
