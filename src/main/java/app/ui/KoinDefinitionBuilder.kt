package app.ui

import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import org.koin.core.module.KoinDslMarker

/**
 * Builder for Koin dependency definitions.
 *
 * @property qualifier Qualifier of the scope the definitions are declared in
 * @property module The Koin module to register definitions to
 */
@KoinDslMarker
class KoinDefinitionBuilder(val qualifier: Qualifier, val module: Module) {
    /**
     * Declares a definition of kind [Kind.Scoped].
     *
     * @param qualifier Optional qualifier for the definition
     * @param block Factory block to create the instance
     * @return KoinDefinition for the defined instance
     */
    inline fun <reified T : Any> single(
        qualifier: Qualifier? = null,
        noinline block: Scope.(ParametersHolder) -> T,
    ): KoinDefinition<T> {
        // Within this block, qualifier is the definition's own parameter, while this.qualifier
        // ties the definition to the builder's scope. T is reified, so primaryType records the
        // caller's concrete class.
        val definition =
            ScopedFactory(
                beanDefinition =
                    BeanDefinition(
                        primaryType = T::class,
                        qualifier = qualifier,
                        scopeQualifier = this.qualifier,
                        kind = Kind.Scoped,
                        definition = block,
                        listeners = emptyList(),
                    ),
            )
        // The definition is registered in the module before the registration is returned, so it
        // exists even if the caller ignores the result.
        module.declare(definition)
        return KoinDefinition(module, definition)
    }

    /**
     * Declares a definition of kind [Kind.Factory].
     *
     * @param qualifier Optional qualifier for the definition
     * @param block Factory block to create the instance
     * @return KoinDefinition for the defined instance
     */
    inline fun <reified T : Any> factory(
        qualifier: Qualifier? = null,
        noinline block: Scope.(ParametersHolder) -> T,
    ): KoinDefinition<T> {
        // Same shape as single; only the kind and the wrapping factory differ.
        val definition =
            FactoryInstanceFactory(
                beanDefinition =
                    BeanDefinition(
                        primaryType = T::class,
                        qualifier = qualifier,
                        scopeQualifier = this.qualifier,
                        kind = Kind.Factory,
                        definition = block,
                        listeners = emptyList(),
                    ),
            )
        module.declare(definition)
        return KoinDefinition(module, definition)
    }
}
