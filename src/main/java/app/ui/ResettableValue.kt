/*
 * Keeps one instance per definition. While that instance is empty, getValue defers to the parent
 * definition, and getOrCreate stores the result inside a locked block. Release runs the release
 * callback and then clears the instance.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

/**
 * A [Definition] that can be reset.
 * reset sets to null the instance and create it again when required.
 */
class ResettableValue<T>(beanDefinition: BeanDefinition<T>) : Definition<T>(beanDefinition) {

    private var value: T? = null

    private fun requireValue(): T =
        checkNotNull(value) { StringTable.get(29008) }

    override fun hasValue(context: ResolutionContext?): Boolean = value != null

    override fun release(scope: Scope?) {
        // The callback runs before the instance is cleared, so it receives the current value,
        // which may be null.
        beanDefinition.callbacks.onRelease?.invoke(value)
        value = null
    }

    override fun reset() {
        release()
    }

    override fun getValue(context: ResolutionContext): T {
        // While empty, the parent builds the instance, and nothing is stored here; only
        // getOrCreate stores it.
        if (value == null) return super.getValue(context)
        return requireValue()
    }

    override fun getOrCreate(context: ResolutionContext): T {
        PlatformSync.runLocked(this) {
            if (!hasValue(context)) {
                value = getValue(context)
            }
        }
        return requireValue()
    }
}
