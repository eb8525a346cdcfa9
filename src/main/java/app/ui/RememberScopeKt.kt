/*
 * Wraps the scope in a PinRememberObserver that is kept across recompositions and rebuilt only
 * when the scope argument changes, then returns that observer's scope.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.annotation.KoinExperimentalAPI

@Composable
@KoinExperimentalAPI
fun rememberScope(scope: Scope): Scope {
    val container = currentContainer()
    val scopeRemember = remember(
        scope
    ) { PinRememberObserver(scope, container) }

    return scopeRemember.scope
}
