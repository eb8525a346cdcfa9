package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object FilterLabelMapperFactory : Lambda<FilterLabelMapper>(2), Function2<ape, aoY, FilterLabelMapper> {
    /**
     * Returns the concrete FilterLabelMapper, not an interface, so callers bind to that class.
     */
    public override fun invoke(scope: ape, holder: aoY): FilterLabelMapper =
        FilterLabelMapper(scope.get(FeatureConfig::class, null, null))
}
