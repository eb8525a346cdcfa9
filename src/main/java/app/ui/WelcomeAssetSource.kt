package app.ui

import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity

/**
 * The welcome screen's asset list, as WelcomeAssetMapper gives it and WelcomeViewModel3 reads it.
 */
interface WelcomeAssetSource {
    fun loadAssets(): List<WelcomeAssetEntity>
}
