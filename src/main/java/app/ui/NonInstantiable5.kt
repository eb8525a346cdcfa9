/*
 * Has no members, and its private constructor stops other code from creating instances.
 */
package app.ui

class NonInstantiable5 private constructor()
