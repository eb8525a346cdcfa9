/*
 * Casts a value to the reified type T; a mismatched type throws ClassCastException.
 */
package app.ui

internal object Casts {
    inline fun <reified T> cast(value: Any): T = value as T
}
