package app.ui

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DispatchersFactory : Lambda<Dispatchers>(2), Function2<Scope, ParametersHolder, Dispatchers> {
    /**
     * Lambda's arity of 2 matches the two invoke parameters; each call hands on the coroutines
     * Dispatchers that the view models take.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): Dispatchers = Dispatchers
}
