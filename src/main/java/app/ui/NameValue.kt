/*
 * Wraps a name string as an inline value class with an empty companion.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
internal value class NameValue(val value: String) {
    companion object
}
