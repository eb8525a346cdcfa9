package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListenerHolderFactory : Function2<Scope, ParametersHolder, ValueHolder3> {

    /**
     * ListenerHolder takes no arguments. PixRepositoryImpl receives it as assistantBehavior.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValueHolder3 =
        ListenerHolder()
}
