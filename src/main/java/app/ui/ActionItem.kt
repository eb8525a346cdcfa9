/*
 * Holds one action entry's title, subtitle, target card and enabled flag. Every field defaults to
 * null or false.
 */
package app.ui

data class ActionItem(
    val title: String? = null,
    val subtitle: String? = null,
    val target: InfoCard? = null,
    val enabled: Boolean = false
) {
    /**
     * Puts each field between text pieces taken from StringTable.
     */
    override fun toString(): String =
        StringTable.decodeString(7995) + title +
            StringTable.decodeString(7996) + subtitle +
            StringTable.decodeString(7997) + target +
            StringTable.decodeString(7998) + enabled +
            StringTable.decodeString(7999)
}
