package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object PasswordResetHandlerFactory : Lambda<PriceAlertRepository>(2), Function2<Scope, ParametersHolder, PriceAlertRepository> {
    /**
     * PasswordResetHandler gets only LoginDataSource, not the logger or session id the login
     * repositories take.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): PriceAlertRepository =
        PasswordResetHandler(scope.get(LoginDataSource::class, null, null))
}
