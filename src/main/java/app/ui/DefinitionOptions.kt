/*
 * Koin definition DSL extensions that add secondary bound types to a definition and attach a
 * configuration callback. Each added type also registers the definition under its own scope key.
 * Each extension returns the same definition, so calls can be chained.
 */
package app.ui

import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.OptionDslMarker

@OptionDslMarker
fun <S : Any> KoinDefinition<out S>.bindType(clazz: KClass<S>): KoinDefinition<out S> {
    definition.beanDefinition.types = definition.beanDefinition.types + clazz
    val key =
        scopeKey(clazz, definition.beanDefinition.qualifier, definition.beanDefinition.scope)
    // The key combines the added type with the definition's existing qualifier and scope.
    registry.register(key, definition)
    return this
}

@OptionDslMarker
inline fun <reified S : Any> KoinDefinition<out S>.bindType(): KoinDefinition<out S> = bindType(S::class)

@OptionDslMarker
fun KoinDefinition<*>.bindTypes(secondaryTypes: Array<KClass<*>>): KoinDefinition<*> {
    definition.beanDefinition.types = definition.beanDefinition.types + secondaryTypes
    secondaryTypes.forEach {
        val key =
            scopeKey(it, definition.beanDefinition.qualifier, definition.beanDefinition.scope)
        registry.register(key, definition)
    }
    return this
}

@Suppress("UNCHECKED_CAST")
@OptionDslMarker
fun <T> KoinDefinition<T>.configure(config: (T) -> Unit): KoinDefinition<T> {
    // This assignment replaces any earlier callback, so only the last configure call on a
    // definition is kept.
    definition.beanDefinition.callback = CloseCallbackHolder(config as Function1<Any, Unit>)
    return this
}
