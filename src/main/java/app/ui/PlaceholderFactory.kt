/*
 * Ignores its NoInstances4 argument and returns a new Placeholder on every call.
 */
package app.ui

object PlaceholderFactory {
    fun createPlaceholder(noInstances: NoInstances4): Placeholder {
        return Placeholder()
    }
}
