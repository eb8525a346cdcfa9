package app.ui

import br.com.evlavan.core.session.UserSession
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object LogoutHandlerFactory : Lambda<LogoutHandler>(2), Function2<ape, aoY, LogoutHandler> {
    /**
     * SessionLogoutAction is constructed with UserSession as its sole argument, once per invoke.
     */
    public override fun invoke(scope: ape, holder: aoY): LogoutHandler =
        SessionLogoutAction(scope.get(UserSession::class, null, null))
}
