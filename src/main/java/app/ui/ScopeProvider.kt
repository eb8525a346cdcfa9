package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import org.koin.core.annotation.KoinExperimentalAPI

/**
 * Builds a scope from the current container with [scopeDefinition] and provides it to [content]
 */
@KoinExperimentalAPI
@Composable
fun ProvideScope(scopeDefinition: DependencyContainer.() -> Scope, content: @Composable () -> Unit) {
    // scopeDefinition is not remembered, so it runs again on every recomposition.
    ProvideScopeInstance(scopeDefinition(ComposeScopeProvider.getContainer()), content)
}

/**
 * Create/reuse Scope tied to target object
 *
 * @param target : the scope id is derived from this object, the qualifier from type T
 */
@KoinExperimentalAPI
@Composable
inline fun <reified T : Any> ProvideScopeByObject(target: T, noinline content: @Composable () -> Unit) {
    val scopeName = lazyScope<T>(target)
    ProvideScopeByName<T>(scopeName, content)
}

/**
 * Create/reuse Scope tied to target scope Id
 *
 * @param scopeName : id of the scope to reuse, or to create qualified by type T
 */
@KoinExperimentalAPI
@Composable
inline fun <reified T : Any> ProvideScopeByName(scopeName: ScopeID, noinline content: @Composable () -> Unit) {
    val container = ComposeScopeProvider.getContainer()
    // An existing scope with this id is reused as is; the T qualifier applies only when one is
    // created.
    val scope = container.registry.getScopeOrNull(scopeName)
        ?: container.createScope(scopeName, ClassQualifier(T::class))
    ProvideScopeInstance(scope, content)
}

/**
 * Get or create the Scope with the given scope Id and qualifier
 *
 * @param scopeName : id of the scope to get or create
 */
@KoinExperimentalAPI
@Composable
inline fun ProvideScopeByNameType(
        scopeName: ScopeID,
        qualifierType: Qualifier,
        noinline content: @Composable () -> Unit,
        ) {
    val container = ComposeScopeProvider.getContainer()
    // Unlike ProvideScopeByName, the explicit qualifier replaces one derived from a type
    // parameter.
    val scope = container.getOrCreateScope(scopeName, qualifierType)
    ProvideScopeInstance(scope, content)
}

/**
 * Provides [scope] to [content] through [LocalScope], keeping an observer remembered per scope
 */
@KoinExperimentalAPI
@Composable
fun ProvideScopeInstance(scope: Scope, content: @Composable () -> Unit) {
    val container = ComposeScopeProvider.getContainer()
    // Keyed on scope, so a different scope instance gets a new observer and the old one is
    // forgotten.
    val observer = remember(scope) {
        PinRememberObserver(
            scope,
            container,
        )
    }
    observer.scope
    // Content resolves this scope through LocalScope.
    CompositionLocalProvider(LocalScope.provides(scope)) {
        content()
    }
}
