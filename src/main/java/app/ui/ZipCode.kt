/*
 * Inline class that gives a single String its own distinct type.
 */
package app.ui

@JvmInline
value class ZipCode(val html: String) {
    companion object
}
