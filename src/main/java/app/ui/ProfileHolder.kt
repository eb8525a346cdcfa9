/*
 * Wraps a KeyRegistration as a value. The companion's init registers the class with StringTable
 * under id 1329 when the companion is first initialized.
 */
package app.ui

data class ProfileHolder(
    val value: KeyRegistration
) : Marker {
    override fun toString(): String {
        return StringTable.decodeString(32930) + value + StringTable.decodeString(32931)
    }

    public companion object {
        init {
            StringTable.registerClass(ProfileHolder::class.java, 1329)
        }
    }
}
