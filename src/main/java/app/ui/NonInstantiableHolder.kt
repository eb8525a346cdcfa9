/*
 * An empty class whose private constructor blocks creating instances from outside it.
 */
package app.ui

internal class NonInstantiableHolder private constructor()
