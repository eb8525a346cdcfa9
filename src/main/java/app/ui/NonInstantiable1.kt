package app.ui

/** The cash-out history states that carry no data. */
sealed class NonInstantiable1 : SealedEvent()
