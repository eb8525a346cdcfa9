/*
 * Converts a K into a V; map is a default alias that calls convert.
 */
package app.ui

interface Converter3<K, V> {

    fun convert(value: K): V

    fun map(value: K): V = convert(value)
}
