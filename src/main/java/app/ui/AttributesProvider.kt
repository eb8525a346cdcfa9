/*
 * Single-method interface, so callers can pass a lambda that returns optional attributes.
 */
package app.ui

fun interface AttributesProvider {
    fun getAttributes(): Map<String, Any>?
}
