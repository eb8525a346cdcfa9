/*
 * Builds Koin bean definitions for a reified type and forms string keys from a class, its
 * qualifier and a scope qualifier.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

/**
 * The primary type comes from the reified T, so callers never pass it; any extra bound types go in
 * kinds.
 */
internal inline fun <reified T : Any> createDefinition(
    kind: Kind = Kind.Singleton,
    qualifier: Named? = null,
    noinline definition: (Scope, ParametersHolder) -> T,
    kinds: List<KClass<*>> = emptyList(),
    scopeQualifier: Named
): BeanDefinition<T> {
    return BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = T::class,
        qualifier = qualifier,
        definition = definition,
        kind = kind,
        secondaryTypes = kinds
    )
}

/**
 * The key joins three parts with colons; a null qualifier falls back to a decoded table string.
 */
fun KClass<*>.scopeKey(qualifier: Named?, scopeQualifier: Named): String =
    "${KClassNameCache.getCachedName(this)}:${qualifier?.name ?: StringTable.decode(51735)}:$scopeQualifier"
