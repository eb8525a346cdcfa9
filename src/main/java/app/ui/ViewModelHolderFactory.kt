package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelHolderFactory : Function2<Scope, ParametersHolder, app.ui.ViewModelHolder> {
    /**
     * Looks up UserApi2 with null qualifier and parameters; p2 is unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.ViewModelHolder = app.ui.ViewModelHolder(p1.get(app.ui.UserApi2::class, null, null))
}
