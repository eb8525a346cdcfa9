/*
 * Wraps one private string name in a data class, so equality, hashing and toString follow that
 * name. Twelve shared instances are built once in the companion from decoded strings. Callers read
 * the name back through rawValue, and toString wraps it between two further decoded strings.
 */
package app.ui

data class NamedValue(private val valueName: String) {

    companion object {
        @JvmStatic
        val primary = NamedValue(EncodedStrings.decodeString(47023))
        @JvmStatic
        val secondary = NamedValue(EncodedStrings.decodeString(47024))
        @JvmStatic
        val tertiary = NamedValue(EncodedStrings.decodeString(47025))
        @JvmStatic
        val quaternary = NamedValue(EncodedStrings.decodeString(47026))
        @JvmStatic
        val quinary = NamedValue(EncodedStrings.decodeString(47027))
        @JvmStatic
        val senary = NamedValue(EncodedStrings.decodeString(47028))
        @JvmStatic
        val septenary = NamedValue(EncodedStrings.decodeString(47029))
        @JvmStatic
        val octonary = NamedValue(EncodedStrings.decodeString(47030))
        @JvmStatic
        val nonary = NamedValue(EncodedStrings.decodeString(47031))
        @JvmStatic
        val denary = NamedValue(EncodedStrings.decodeString(47032))
        @JvmStatic
        val undenary = NamedValue(EncodedStrings.decodeString(47033))
        @JvmStatic
        val duodenary = NamedValue(EncodedStrings.decodeString(47034))
    }

    /**
     * Computed on every read, it returns the exact string given to the constructor, which stays
     * private.
     */
    val rawValue: String
        get() = valueName

    override fun toString(): String = EncodedStrings.decodeString(47037) + "$valueName" + EncodedStrings.decodeString(47038)
}
