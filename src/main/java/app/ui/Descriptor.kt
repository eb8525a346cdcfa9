/*
 * Holds a name, a hint, a label and a DeviceProfile style; the label and the style default to
 * values from HiddenStrings.
 */
package app.ui

data class Descriptor(
    val name: String,
    val label: String = HiddenStrings.decodeString(21290),
    val hint: String,
    val style: DeviceProfile = DeviceProfile(HiddenStrings.decodeString(21290), HiddenStrings.decodeString(21290), HiddenStrings.decodeString(21290), HiddenStrings.decodeString(21290))
)
