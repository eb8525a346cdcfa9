package app.ui

import org.koin.core.scope.Scope

import android.content.ComponentCallbacks

fun <T : ComponentCallbacks> T.createScopeLazy(): kotlin.Lazy<Scope> = lazy { getScope() }

fun <T : ComponentCallbacks> T.getScope(p: Any? = null): Scope {
  return getKoin(this).createScope(lazyScope(this), findScope(this), p)
}

fun <T : ComponentCallbacks> T.getScopeOrNull(): Scope? {
  return getKoin(this).getScopeOrNull(lazyScope(this))
}

/**
 * Reuses this component's existing scope and creates one only when none is found.
 */
fun <T : ComponentCallbacks> T.getOrCreateScopeLazy(): kotlin.Lazy<Scope> = lazy {
  getScopeOrNull() ?: getScope()
}
