package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object AccountSummarySourceFactory : Lambda<AccountSummarySource>(2), Function2<ape, aoY, AccountSummarySource> {
    /**
     * Named arguments, so reordering them cannot mismatch CaptchaVerifier's parameters; context
     * comes from androidContextOf(scope).
     */
    public override fun invoke(scope: ape, holder: aoY): AccountSummarySource = CaptchaVerifier(
        context = androidContextOf(scope),
        config = scope.get(FeatureConfig::class, null, null),
        crashReporter = scope.get(AnalyticsTracker2::class, null, null),
    )
}
