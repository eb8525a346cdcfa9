/*
 * Has only a private constructor, so no outside code can create one.
 */
package app.ui

class NonInstantiableB private constructor()
