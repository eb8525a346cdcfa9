/*
 * Declares a stateless FormEvent singleton, so every use shares one instance.
 */
package app.ui

object TwoFactorCodeRequired : FormEvent()
