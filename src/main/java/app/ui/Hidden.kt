package app.ui

/**
 * Internal singleton of NonInstantiableBase2 with no state of its own.
 */
internal object Hidden : NonInstantiableBase2()
