/*
 * Singleton NamedRoute whose route string is looked up in StringTable.
 */
package app.ui

object EmptyItem : NamedRoute(route = StringTable.get(17128)) {
    const val DEFAULT_CODE = 0
}
