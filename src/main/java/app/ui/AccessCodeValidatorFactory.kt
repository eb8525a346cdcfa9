package app.ui

import br.com.evlavan.core.session.UserSession
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object AccessCodeValidatorFactory : Lambda<StringPredicate>(2), Function2<ape, aoY, StringPredicate> {
    /**
     * AccessCodeValidator receives UserSession directly; no other argument is passed to it.
     */
    public override fun invoke(scope: ape, holder: aoY): StringPredicate =
        AccessCodeValidator(scope.get(UserSession::class, null, null))
}
