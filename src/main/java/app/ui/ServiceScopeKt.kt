package app.ui

import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

import android.app.Service

/**
 * Get or create current scope
 */
fun Service.serviceScope(): Scope {
    // Only services that implement StateHolder4 carry a scope id and state. Any other Service
    // throws here before Koin is touched.
    if (this !is StateHolder4) {
        throw IllegalStateException(StringTable.decodeString(24889).toString())
    }
    val koin = getKoin()
    // Reuses the scope already registered under scopeId, so repeated calls return one scope. A new
    // scope is created only when none exists.
    return koin.getScopeOrNull(getScopeId()) ?: koin.createScope(
        getScopeId(),
        getScopeName(),
        this
    )
}

/**
 * Disposes a created service scope
 */
fun Service.disposeServiceScope() {
    if (this !is StateHolder4) {
        throw IllegalStateException(StringTable.decodeString(24891).toString())
    }
    this.scope.close()
}

/**
 * Lazy creation of current service scope
 */
fun Service.lazyServiceScope(): Lazy<Scope> = lazy { serviceScope() }

/**
 * Create current service scope
 */
fun Service.serviceScopeFor(source: Any? = null): Scope {
    return getKoin().createScope(
        getScopeId(), getScopeName(),
        source
    )
}

/**
 * Find current service scope
 */
fun Service.findServiceScope(): Scope? {
    return getKoin().getScopeOrNull(getScopeId())
}
