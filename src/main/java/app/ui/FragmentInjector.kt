package app.ui

import org.koin.core.definition.Definition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import org.koin.core.annotation.KoinReflectAPI

/**
 * Factory Fragment instance definition
 *
 * @param qualifier Qualifier
 * @param definition definition function
 *
 * ex:
 * <pre>
 * fragment { MyFragment() }
 * </pre>
 */
inline fun <reified T : Fragment> Module.fragment(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> {
    // Factory scope means each request builds a new Fragment. The empty list registers no
    // secondary types.
    val definition = BeanDefinition<T>(
        ScopeRegistry.globalContext,
        T::class,
        qualifier,
        definition,
        ScopeType.Factory,
        emptyList()
    )
    val factory = DefaultValueProvider(definition)
    // The definition is declared before the registration is returned, so callers can extend one
    // that already exists.
    declare(definition = factory)
    return KoinDefinition(this, factory)
}

/**
 * Factory Fragment instance definition, created by reflection from the Fragment class
 *
 * @param qualifier Qualifier
 */
@KoinReflectAPI
@Deprecated(
    message = "API is deprecated in favor of fragmentOf DSL"
)
inline fun <reified T : Fragment> Module.fragment(
    qualifier: Qualifier? = null
): KoinDefinition<T> {
    // The instance is built through viewModelOf from T's class and the parameters given when it is
    // resolved.
    val beanDefinition = BeanDefinition<T>(
        ScopeRegistry.globalContext,
        T::class,
        qualifier,
        { scope, params -> viewModelOf(scope, T::class, params) },
        ScopeType.Factory,
        emptyList()
    )
    val factory = DefaultValueProvider(beanDefinition)
    declare(definition = factory)
    return KoinDefinition(this, factory)
}
