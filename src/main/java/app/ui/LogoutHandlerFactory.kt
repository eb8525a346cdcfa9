package app.ui

import br.com.evlavan.core.session.UserSession
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object LogoutHandlerFactory : Lambda<LogoutHandler>(2), Function2<Scope, ParametersHolder, LogoutHandler> {
    /**
     * SessionLogoutAction is constructed with UserSession as its sole argument, once per invoke.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): LogoutHandler =
        SessionLogoutAction(scope.get(UserSession::class, null, null))
}
