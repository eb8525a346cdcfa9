/*
 * Registers Fragment factories in a Koin module. Each function builds a Factory BeanDefinition
 * under the builder's scopeQualifier, wraps it in DefaultValueProvider, declares it on module and
 * returns a KoinDefinition.
 */
package app.ui

import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.StringQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.fragment.app.Fragment
import org.koin.core.annotation.KoinReflectAPI

/**
 * reified T provides T::class, so the function must be inline; creator is noinline because the
 * definition stores it.
 */
inline fun <reified T : Fragment> KoinDefinitionBuilder.fragmentOfWith(
    named: StringQualifier? = null,
    noinline creator: Scope.(ParametersHolder) -> T
): KoinDefinition<T> {
    val factory = DefaultValueProvider(BeanDefinition<T>(scopeQualifier, T::class, named, creator, ScopeType.Factory, listOf()))
    module.declare(factory)
    return KoinDefinition(module, factory)
}

@Deprecated(message = "API is deprecated in favor of fragmentOf DSL")
@KoinReflectAPI
inline fun <reified T : Fragment> KoinDefinitionBuilder.fragmentOf(
    qualifier: StringQualifier? = null
): KoinDefinition<T> {
    // Construction is deferred to ViewModelResolver.resolve, using the scope and params given at
    // resolution time.
    val definition: Scope.(ParametersHolder) -> T = { params ->
        ViewModelResolver.resolve(this, T::class, params)
    }
    val factory = DefaultValueProvider(BeanDefinition<T>(scopeQualifier, T::class, qualifier, definition, ScopeType.Factory, listOf()))
    module.declare(factory)
    return KoinDefinition(module, factory)
}
