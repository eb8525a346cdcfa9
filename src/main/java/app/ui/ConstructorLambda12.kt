/*
 * Adapts a twelve-argument factory to the Scope-plus-ParametersHolder function shape that Koin
 * definitions take. Each invocation fetches twelve values from the scope and returns the factory's
 * result as Any.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function12

/** Resolves every constructor argument from the scope and passes them to the factory. */
internal class ConstructorLambda12(private val factory: Function12<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Nothing is cached, so each call performs all twelve lookups anew.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each lookup asks for type Object with no qualifier and no parameters, and the lookups
        // are evaluated left to right.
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
            scope.get(Object::class, null, null)
        )
    }
}
