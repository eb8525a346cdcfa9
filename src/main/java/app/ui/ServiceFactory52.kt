package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory52 : Lambda<FeaturesProvider2>(2), Function2<ape, aoY, FeaturesProvider2> {
    /**
     * FeaturesProvider is built from FeatureConfig alone; a new instance on every invoke.
     */
    public override fun invoke(scope: ape, holder: aoY): FeaturesProvider2 =
        FeaturesProvider(scope.get(FeatureConfig::class, null, null))
}
