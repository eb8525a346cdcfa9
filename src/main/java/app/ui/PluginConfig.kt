/*
 * Describes a named plugin: a parameter map whose values may be null, plus its ValueGroup
 * providers, all wrapped by toString.
 */
package app.ui

data class PluginConfig(
    val name: String,
    val parameters: Map<String, Any?>,
    val providers: List<ValueGroup>
) {
    override fun toString(): String =
        StringTable.decodeString(45455) + name + StringTable.decodeString(45456) + parameters +
            StringTable.decodeString(45457) + providers + StringTable.decodeString(45458)
}
