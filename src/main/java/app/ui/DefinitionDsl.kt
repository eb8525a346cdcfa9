/*
 * Reflection-based Koin DSL helpers that register a definition for type R without an explicit
 * constructor lambda. Each one builds a lambda that resolves R::class through the scope with the
 * call's parameters. It wraps that lambda in a BeanDefinition inside a provider, ScopedFactory for
 * scoped and DefaultValueProvider for factory. It then registers the provider on the builder's
 * module and returns a KoinDefinition pairing that module with the provider.
 */
package app.ui

import org.koin.core.definition.BeanDefinition

import org.koin.core.annotation.KoinReflectAPI
import org.koin.core.definition.KoinDefinition

@Deprecated(
    message = "API is deprecated in favor of scopedOf DSL"
)
@KoinReflectAPI
inline fun <reified R> KoinDefinitionBuilder.scoped(
    qualifier: Named? = null
): KoinDefinition<R> {
    val function: ((org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> R) =
        { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder ->
            scope.resolve(R::class, parameters)
        }
    val dp = ScopedFactory(
        BeanDefinition<R>(this.qualifier, R::class, qualifier, function, ScopeType.Scoped, emptyList())
    )
    this.module.register(definition = dp)
    return KoinDefinition(module = this.module, factory = dp)
}

@Deprecated(
    message = "API is deprecated in favor of factoryOf DSL"
)
@KoinReflectAPI
inline fun <reified R : Any> KoinDefinitionBuilder.factory(
    qualifier: Named? = null
): KoinDefinition<R> {
    // Local copy of the builder's module, used both for registration and for the returned
    // KoinDefinition.
    val module = module
    val function: ((org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> R) =
        { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder ->
            scope.resolve(R::class, parameters)
        }
    val dp = DefaultValueProvider(
        BeanDefinition<R>(this.qualifier, R::class, qualifier, function, ScopeType.Factory, emptyList())
    )
    module.register(definition = dp)
    return KoinDefinition(module = module, factory = dp)
}
