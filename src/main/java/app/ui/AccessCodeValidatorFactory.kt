/*
 * Builds an AccessCodeValidator from the scope's UserSession and hands callers only the
 * StringPredicate type it implements.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccessCodeValidatorFactory : Lambda<StringPredicate>(2), Function2<Scope, ParametersHolder, StringPredicate> {
    /**
     * Nothing in the holder is read, and the session is fetched with no qualifier.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): StringPredicate =
        AccessCodeValidator(scope.get(UserSession::class, null, null))
}
