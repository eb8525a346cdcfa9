/*
 * Wraps one string, so value, name and toString all return it.
 */
package app.ui

data class TextValue4(override val value: String) : Named {
    override fun toString(): String = name
    override val name: String get() = value
}
