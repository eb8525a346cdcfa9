/*
 * Callback contract that receives a Koin Scope when an event is delivered.
 */
package app.ui

import org.koin.core.scope.Scope

interface EventListener {

    fun onEvent(scope: Scope)
}
