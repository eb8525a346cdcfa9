/*
 * Adapts an eleven-argument factory to the Scope-plus-ParametersHolder function shape that Koin
 * uses for definitions. Each invocation fetches eleven values from the scope and returns what the
 * factory builds.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function11

/** Resolves every constructor argument from the scope and passes them to the factory. */
internal class ConstructorLambda11(private val factory: Function11<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Keeps no state, so every call repeats all eleven lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments evaluate left to right, and a lookup that throws stops the factory from
        // running.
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
            scope.get(Object::class, null, null)
        )
    }
}
