/*
 * Gives composables deprecated access to the Koin container and to dependencies resolved from a
 * scope, with each lookup cached by remember across recompositions.
 */
package app.ui

import org.koin.compose.currentKoinScope
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object KoinComposables {
    @Composable
    @Deprecated("use org.koin.compose.getKoin() instead")
    fun getKoin(): Koin = androidx.compose.runtime.remember {
        // Reads the global context once when first composed, and later recompositions reuse the
        // remembered instance.
        org.koin.core.context.GlobalContext.get()
    }

    @Composable
    @Deprecated("use koinInject() instead")
    inline fun <reified T> koinInject2(
        qualifier: Qualifier? = null,
        scope: Scope = currentKoinScope(),
        noinline parameters: (() -> ParametersHolder)? = null
    ): T = remember(qualifier, parameters, scope) {
        // Keyed on qualifier, parameters and scope, so a change to any of them resolves the
        // dependency again.
        scope.get(T::class, qualifier, parameters)
    }
}
