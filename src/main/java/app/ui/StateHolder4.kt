/*
 * A holder that exposes a Koin scope and a refresh action.
 */
package app.ui

import org.koin.core.scope.Scope

internal interface StateHolder4 {
    val scope: Scope

    fun refresh()
}
