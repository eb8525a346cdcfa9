/*
 * Hands out the platform-wide SslSocketSelector held by SelectorDefaults instead of building a new
 * one.
 */
package app.ui

class ComposeFactory private constructor() {

    fun create(): SslSocketSelector {
        return SelectorDefaults.platformInstance
    }
}
