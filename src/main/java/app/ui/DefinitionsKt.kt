/*
 * Builds Koin bean definitions and walks module include trees. Each reified builder makes a
 * BeanDefinition for type T of one kind, with no secondary types. It then wraps the definition in
 * a holder: ResettableValue for singleton, DefaultValueProvider for factory, and
 * InMemoryInstanceCache for scoped. The singleton and factory builders default to the global scope
 * qualifier, while scoped needs one passed in. throwOverride builds the clash message, and
 * collectAll flattens modules with their nested includes into one set.
 */
package app.ui

import org.koin.core.definition.Definition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import org.koin.core.error.DefinitionOverrideException

inline fun <reified T : Any> singletonDefinition(
    qualifier: Named? = null,
    noinline definition: (Scope, ParametersHolder) -> T,
    scopeQualifier: Named = ScopeRegistry.globalContext
) = run {
    val beanDefinition = BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = T::class,
        qualifier = qualifier,
        definition = definition,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )
    ResettableValue(beanDefinition)
}

inline fun <reified T : Any> factoryDefinition(
    qualifier: Named? = null,
    noinline definition: (Scope, ParametersHolder) -> T,
    scopeQualifier: Named = ScopeRegistry.globalContext
) = run {
    val beanDefinition = BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = T::class,
        qualifier = qualifier,
        definition = definition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    DefaultValueProvider(beanDefinition)
}

inline fun <reified T : Any> scopedDefinition(
    qualifier: Named? = null,
    noinline definition: (Scope, ParametersHolder) -> T,
    scopeQualifier: Named
) = run {
    val beanDefinition = BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = T::class,
        qualifier = qualifier,
        definition = definition,
        kind = Kind.Scoped,
        secondaryTypes = emptyList()
    )
    InMemoryInstanceCache(beanDefinition)
}

/**
 * Always throws. The message joins fixed text, the definition's name and the existing entry.
 */
fun throwOverride(dp: Definition<*>, existing: String) {
    throw DefinitionOverrideException("${HiddenStrings.decodeString(52685)}${dp.name}${HiddenStrings.decodeString(52686)}$existing")
}

/**
 * Returns a new list with module at the end, leaving the input list unchanged.
 */
fun plusElement(list: List<Module>, module: Module): List<Module> = list + listOf(module)

/**
 * Depth-first: each module is added, then its includes are walked. The set keeps a repeat only
 * once, yet its includes are walked again on each visit. For example, with list [A, B] where A
 * includes B, the result is {A, B}, and B's includes are walked twice.
 */
private fun collectAllInto(list: List<Module>, set: MutableSet<Module>) {
    list.forEach { module ->
        set.add(module)
        collectAllInto(module.includes, set)
    }
}

fun collectAll(list: List<Module>): Set<Module> {
    val set = mutableSetOf<Module>()
    collectAllInto(list, set)
    return set
}
