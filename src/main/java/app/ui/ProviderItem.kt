package app.ui

/** A provider that receives a user property, how the property reaches it, and its cap. */
data class ProviderItem(
    val provider: ProviderName,
    val origin: Origin,
    val level: EventFrequency
)
