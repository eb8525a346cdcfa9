package app.ui

/**
 * The defaults give the empty state: no keys, registration not allowed, no CPF.
 */
data class KeyRegistration(
    // Determines if a key can be registered.
    val canRegisterKey: Boolean = false,
    // List of keys.
    val keys: List<TextSpanConfig> = emptyList(),
    // Determines if a CPF is present.
    val hasCpf: Boolean = false,
)
