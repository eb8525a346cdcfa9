/*
 * Keeps one resolved instance per key-request id on top of a Koin bean definition, so repeated
 * lookups with the same id reuse the first result. get first checks that the request's scope kind
 * matches the definition, resolves and stores only when no entry exists, then reads the entry
 * back. removeInstance hands the stored entry to the definition's release callback before dropping
 * it, and refreshInstance overwrites an entry directly.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
public class InMemoryInstanceCache<T>(definition: BeanDefinition<T>) : Definition<T>(definition) {
    private val instances = HashMap<String, T>()

    override fun containsInstance(context: PixKeyBundle?): Boolean {
        val id = context?.keyRequest?.id
        return instances[id] != null
    }

    override fun removeInstance(scope: Scope?) {
        scope?.let { _scope ->
            beanDefinition.callbacks.onRelease?.invoke(instances[_scope.id])
            instances.remove(_scope.id)
        }
    }

    override fun resolve(context: PixKeyBundle): T {
        return if (instances[context.keyRequest.id] == null) {
            super.resolve(context)
        } else {
            instances[context.keyRequest.id]
                ?: error(
                    message = "${StringPool.get(9829)}${context.keyRequest.id}${StringPool.get(9830)}${beanDefinition}"
                )
        }
    }

    override fun get(context: PixKeyBundle): T {
        check(context.keyRequest.scopeKind == beanDefinition.scopeKind) { "${StringPool.get(9834)}${context.keyRequest.id}${StringPool.get(9832)}${beanDefinition}" }
        Locking.runLocked(this) {
            // Check if instance exists
            if (!containsInstance(context)) {
                // The presence check and the store sit in one runLocked block, so resolve runs
                // only when no entry is present at that moment.
                instances[context.keyRequest.id] = resolve(context)
            }
        }

        // Get instance
        val value = instances[context.keyRequest.id]
            ?: error(
                message = "${StringPool.get(9833)}${context.keyRequest.id}${StringPool.get(9832)}${beanDefinition}"
            )
        return value
    }

    override fun clear() {
        instances.clear()
    }

    public fun refreshInstance(scopeId: String, instance: Any) {
        // Because of type erasure this cast is not checked here, so a value of the wrong type
        // fails only later, where it is used as T.
        instances[scopeId] = instance as T
    }
}
