package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object PasswordResetHandlerFactory : Lambda<PriceAlertRepository>(2), Function2<ape, aoY, PriceAlertRepository> {
    /**
     * PasswordResetHandler gets only LoginDataSource, not the logger or session id the login
     * repositories take.
     */
    public override fun invoke(scope: ape, holder: aoY): PriceAlertRepository =
        PasswordResetHandler(scope.get(LoginDataSource::class, null, null))
}
