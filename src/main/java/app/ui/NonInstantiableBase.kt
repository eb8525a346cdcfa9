package app.ui

/**
 * Sealed with a private constructor, so only subclasses nested inside it can construct it.
 */
sealed class NonInstantiableBase private constructor() {
    /** Posted while the negotiation type is ORDER_BOOK. */
    object HiddenState : NonInstantiableBase()

    /** Posted while the negotiation type is TRADES. */
    object VisibleState : NonInstantiableBase()
}
