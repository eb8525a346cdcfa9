package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountSummarySourceFactory : Lambda<AccountSummarySource>(2), Function2<Scope, ParametersHolder, AccountSummarySource> {
    /**
     * Named arguments, so reordering them cannot mismatch CaptchaVerifier's parameters; context
     * comes from androidContextOf(scope).
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): AccountSummarySource = CaptchaVerifier(
        context = androidContextOf(scope),
        config = scope.get(FeatureConfig::class, null, null),
        crashReporter = scope.get(AnalyticsFacade::class, null, null),
    )
}
