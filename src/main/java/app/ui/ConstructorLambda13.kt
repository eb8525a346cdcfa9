/*
 * Lets a thirteen-argument factory serve as a Koin definition by matching the
 * Scope-plus-ParametersHolder function shape. Every call resolves thirteen values from the scope
 * in order and returns the object the factory builds from them.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function13

/** Resolves every constructor argument from the scope and passes them to the factory. */
internal class ConstructorLambda13(private val factory: Function13<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Keeps no instance of its own, and whatever the factory returns is passed straight back.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If any of the thirteen lookups throws, the later lookups and the factory never run.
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
            scope.get(Object::class, null, null)
        )
    }
}
