/*
 * Koin scope helpers for any ComponentCallbacks. getScope always creates a scope from the
 * component's scope id and name, while getScopeOrNull only looks one up. The lazy variants defer
 * this until first access, and getOrCreateScopeLazy reuses an existing scope when there is one.
 */
package app.ui

import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

import android.content.ComponentCallbacks

fun <T : ComponentCallbacks> T.createScopeLazy(): kotlin.Lazy<Scope> = lazy { getScope() }

fun <T : ComponentCallbacks> T.getScope(p: Any? = null): Scope {
  return getKoin(this).createScope(getScopeId(), getScopeName(), p)
}

fun <T : ComponentCallbacks> T.getScopeOrNull(): Scope? {
  return getKoin(this).getScopeOrNull(getScopeId())
}

fun <T : ComponentCallbacks> T.getOrCreateScopeLazy(): kotlin.Lazy<Scope> = lazy {
  getScopeOrNull() ?: getScope()
}
