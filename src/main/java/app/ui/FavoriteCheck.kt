package app.ui

/** Tells the listener whether the asset is among the favourites. */
class FavoriteCheck(private val api: AssetApi) : FavoriteStatusCheck {
    override fun onResult(key: String, result: ResultPayload) = result.onStateChanged(api.isAssetFavorite(key))
}
