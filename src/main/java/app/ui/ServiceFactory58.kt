package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory58 : Lambda<PriceAlertRepository>(2), Function2<ape, aoY, PriceAlertRepository> {
    /**
     * PasswordResetHandler gets only LoginApi2, not the logger or session id the login
     * repositories take.
     */
    public override fun invoke(scope: ape, holder: aoY): PriceAlertRepository =
        PasswordResetHandler(scope.get(LoginApi2::class, null, null))
}
