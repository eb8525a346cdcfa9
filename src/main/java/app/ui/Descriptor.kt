package app.ui

/**
 * As a data class, equality covers all four properties, including style.
 */
data class Descriptor(
    val name: String,
    val label: String = acQ.a(21290),
    val hint: String,
    val style: DeviceProfile = DeviceProfile(acQ.a(21290), acQ.a(21290), acQ.a(21290), acQ.a(21290))
)
