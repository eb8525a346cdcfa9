/*
 * Turns a sixteen-argument factory into a function of Scope and ParametersHolder, the shape Koin
 * expects for a definition. On each call, sixteen values are resolved from the scope in order and
 * passed positionally, and the factory's result is returned unchanged.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function16

/** Resolves every constructor argument from the scope and passes them to the factory. */
internal class ConstructorLambda16(private val factory: Function16<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Performs all sixteen lookups again on every call, since nothing is cached.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each lookup asks for type Object with no qualifier or parameters, and the arguments are
        // evaluated left to right.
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
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null)
        )
    }
}
