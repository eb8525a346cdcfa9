@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves from the receiver's own state when it is a SkeletonState. Otherwise it resolves from
 * the root scope of sessionState.
 */
inline fun <reified T: Any> SessionStateProvider.get(qualifier: Qualifier? = null, noinline parameters: (() -> ParametersHolder)? = null)
        = (if (this is SkeletonState) state else sessionState.scopeRegistry.rootScope).get<T>(qualifier, parameters)

/**
 * Same lookup, but deferred until first access and then reused. The lock mode defaults to
 * RuntimeUtils.lockMode().
 */
internal inline fun <reified T: Any> SessionStateProvider.inject(qualifier: Qualifier? = null, mode: LazyThreadSafetyMode = RuntimeUtils.lockMode(), noinline parameters: (() -> ParametersHolder)? = null)
        = lazy(mode) { (if (this is SkeletonState) state else sessionState.scopeRegistry.rootScope).get<T>(qualifier, parameters) }
