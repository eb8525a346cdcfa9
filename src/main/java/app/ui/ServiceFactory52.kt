package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory52 : Lambda<FeaturesProviderContract>(2), Function2<ape, aoY, FeaturesProviderContract> {
    /**
     * FeaturesProvider is built from FeatureConfig alone; a new instance on every invoke.
     */
    public override fun invoke(scope: ape, holder: aoY): FeaturesProviderContract =
        FeaturesProvider(scope.get(FeatureConfig::class, null, null))
}
