/*
 * Abstracts a single-value holder that can be read, set or cleared.
 */
package app.ui

interface Slot<T> {
    fun get(): T?
    fun set(value: T)
    fun clear()
}
