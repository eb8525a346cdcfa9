/*
 * Wraps a fifteen-argument factory so it fits the Scope-plus-ParametersHolder function shape of a
 * Koin definition. Each invocation resolves fifteen values from the scope in argument order,
 * passes them to the factory, and returns what it builds as Any.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function15

/** Resolves every constructor argument from the scope and passes them to the factory. */
internal class ConstructorLambda15(private val factory: Function15<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Stores nothing between calls, so all fifteen lookups happen on every invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A lookup that throws ends the call before the factory is reached.
        return factory(
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null)
        )
    }
}
