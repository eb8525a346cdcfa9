package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [WebViewUrlSource2] bean.
 */
internal object WebViewUrlSource2Factory : (ape, aoY) -> WebViewUrlSource2 {
    /**
     * The WebViewUrlSource is exposed only as WebViewUrlSource2; the cast requires a FeatureConfig
     * value.
     */
    override fun invoke(scope: ape, parameters: aoY): WebViewUrlSource2 =
        WebViewUrlSource(
            repository = scope.get(FeatureConfig::class, null, null) as FeatureConfig,
        )
}
