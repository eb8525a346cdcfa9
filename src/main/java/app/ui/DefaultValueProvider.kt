/*
 * A Definition over a Koin BeanDefinition: resolve creates a value from the given PixKeyBundle on
 * each call. reset does nothing, and canHandle always reports false.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

class DefaultValueProvider<T>(beanDefinition: BeanDefinition<T>) : Definition<T>(definition = beanDefinition) {
    override fun reset(): Unit = Unit

    override fun resolve(context: PixKeyBundle) = create(observable = context)

    override fun onScope(scope: Scope) {
        definition.options.callback?.invoke(null as T)
    }

    override fun canHandle(context: PixKeyBundle): Boolean = false
}
