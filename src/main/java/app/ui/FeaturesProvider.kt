package app.ui

import br.com.evlavan.model.feature.Features

class FeaturesProvider(private val source: FeatureConfig) : FeaturesProvider2 {
    /**
     * Reads source.features on every call; nothing is cached here.
     */
    override fun getFeatures(): Features = source.features
}
