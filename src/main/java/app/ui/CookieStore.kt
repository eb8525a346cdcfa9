/*
 * Contract to load, save or clear all string items; loadAll may return null.
 */
package app.ui

interface CookieStore {
    fun loadAll(): List<String>?

    fun saveAll(items: List<String>)

    fun clear()
}
