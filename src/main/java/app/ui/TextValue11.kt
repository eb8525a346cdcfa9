/*
 * An inline String wrapper; the empty companion lets companion extensions be declared on it.
 */
package app.ui

@JvmInline
value class TextValue11(val value: String) {
    companion object
}
