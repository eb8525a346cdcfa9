package app.ui

import android.content.Context
import br.com.evlavan.model.asset.Assets
import com.google.gson.Gson

/**
 * Local cache of the asset list: the last [Assets] response, kept as JSON in its own preferences
 * file until the repository replaces it.
 */
class WalletService(
    context: Context,
    private val gson: Gson,
) : PreferencesStore(context) {

    override fun getPreferencesName(): String = NAME

    fun getCachedAssets(): Assets? =
        getPreferences().getString(KEY_ASSETS, null)?.let { gson.fromJson(it, Assets::class.java) }

    fun cacheAssets(assets: Assets) {
        getEditor().putString(KEY_ASSETS, gson.toJson(assets)).apply()
    }

    private companion object {
        const val NAME = "asset_cache"
        const val KEY_ASSETS = "assets"
    }
}
