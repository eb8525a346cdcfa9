package app.ui

import br.com.evlavan.model.feature.Features

class FeaturesProvider(private val source: FeatureConfig) : FeaturesProvider2 {
    /**
     * Calls source.features() on every read; nothing is cached here.
     */
    override val features: Features
        get() = source.features()
}
