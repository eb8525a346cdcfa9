/*
 * A name and value pair whose toString places both between three strings decoded from StringTable.
 */
package app.ui

data class NameValuePair(val name: String, val value: String) {
    override fun toString(): String = StringBuilder(StringTable.decodeString(54523)).append(name).append(StringTable.decodeString(54524)).append(value).append(StringTable.decodeString(54525)).toString()
}
