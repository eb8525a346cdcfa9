/*
 * Bridges a fourteen-argument factory to the Scope-plus-ParametersHolder function type that Koin
 * uses for definitions. A call pulls fourteen values out of the scope one after another, feeds
 * them positionally to the factory, and returns its result.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function14

/** Resolves every constructor argument from the scope and passes them to the factory. */
internal class ConstructorLambda14(private val factory: Function14<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Called with the resolving scope, which supplies all fourteen arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Every lookup requests Object with a null qualifier and null parameters, and the lookups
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
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null),
            scope.get(Object::class, null, null)
        )
    }
}
