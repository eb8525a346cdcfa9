/*
 * Keeps a RememberedItems, built from the module list and the current scope, across
 * recompositions. Each null retain flag falls back to defaultRetain.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
@Composable
inline fun rememberItems(
    retainOnForget: Boolean? = null,
    retainOnAbandon: Boolean? = null,
    defaultRetain: Boolean = false,
    crossinline function: () -> List<Module> = { emptyList() },
) {
    val scope = currentScope
    // remember has no keys, so function runs only on the first composition and later argument
    // changes are ignored.
    remember {
        RememberedItems(
            function(),
            scope,
            retainOnForget ?: defaultRetain,
            retainOnAbandon ?: defaultRetain,
        )
    }
}
