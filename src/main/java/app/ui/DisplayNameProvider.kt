/*
 * Supplies a NamedItem name, decoded through ResultStatusMapping on every read.
 */
package app.ui

class DisplayNameProvider : NamedItem {
    override val name: String get() = ResultStatusMapping.decodeString(27149)
}
