package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import org.koin.compose.LocalKoinScope
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** The Koin scope that composables resolve their dependencies from. */
object ComposeScopeProvider {
    fun localState(): ProvidableCompositionLocal<Scope> = LocalKoinScope

    @Composable
    fun currentScope(): Scope = currentKoinScope()
}
