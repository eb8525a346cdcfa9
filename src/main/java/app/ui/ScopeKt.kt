/*
 * Creates and looks up Koin scopes for each SkeletonState instance. Each scope is keyed by class
 * name and hash code and qualified by the instance's class.
 */
package app.ui

import org.koin.core.scope.Scope

fun <T> keyOf(pg: T): String where T : Any = "${KClassNameCache.getCachedName(pg::class)}@${pg.hashCode()}"

fun <T> qualifierOf(pg: T): ClassQualifier where T : Any = ClassQualifier(pg::class)

fun <T : SkeletonState> T.getScope(skeletonState: Any? = null): Scope =
    sessionState.createScope(keyOf(this), qualifierOf(this), skeletonState)

fun <T : SkeletonState> T.findScope(): Scope? = sessionState.getScopeOrNull(keyOf(this))

/**
 * findScope runs first, so an existing scope is reused; newScope calls getScope every time.
 */
fun <T : SkeletonState> T.getOrCreateScope(): Lazy<Scope> = lazy { findScope() ?: getScope() }

fun <T : SkeletonState> T.newScope(): Lazy<Scope> = lazy { getScope() }
