/*
 * Exposes a label and a selection flag as SelectableLabel properties, read from and written to the
 * PreferenceStore on every access with no cached copy.
 */
package app.ui

class AppPreferences(
    private val prefs: PreferenceStore
) : SelectableLabel {

    /**
     * The same decoded default goes to the store and is used again if the store returns null, so
     * this getter never yields null.
     */
    override var label: String
        get() = prefs.getString(StringDecoder.decodeString(30980), StringDecoder.decodeString(30981)) ?: StringDecoder.decodeString(30981)
        set(value) = prefs.putString(StringDecoder.decodeString(30984), value)

    /**
     * Passes false to the store as the default value.
     */
    override var isSelected: Boolean
        get() = prefs.getBoolean(StringDecoder.decodeString(30982), false)
        set(value) = prefs.putBoolean(StringDecoder.decodeString(30985), value)

    companion object {
        private val nullKey: String? = null
        private val nullKeyAlt: String? = null
    }
}
