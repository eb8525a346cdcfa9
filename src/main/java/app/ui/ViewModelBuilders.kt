/*
 * Adds viewModel registration to KoinDefinitionBuilder. The first overload wraps the definition in
 * a factory-scoped bean, declares it in the builder's module, and returns it. The reflective
 * overload builds T through ViewModelResolver and hands that to the first.
 */
@file:JvmName("ViewModelBuilders")

package app.ui

import org.koin.core.definition.Definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModel
import org.koin.core.annotation.KoinReflectAPI

inline fun <reified T:ViewModel>KoinDefinitionBuilder.viewModel(
    named: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> {
    val module = this.module
    val beanDefinition = BeanDefinition<T>(
        this.qualifier,
        T::class,
        named,
        definition,
        ScopeType.Factory,
        emptyList(),
    )
    val factory = DefaultValueProvider(beanDefinition)
    module.declare(factory)
    return KoinDefinition(module, factory)
}


@KoinReflectAPI
inline fun <reified T: ViewModel>KoinDefinitionBuilder.viewModel(
    named: Qualifier? = null
): KoinDefinition<T> = viewModel<T>(
    named = named
)  {
    // Here this is the resolving scope and it holds the parameters passed at resolution.
    ViewModelResolver.resolve(this, T::class, it)
}
