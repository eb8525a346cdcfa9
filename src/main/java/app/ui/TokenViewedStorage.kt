/*
 * Stores the loading flag as first-token-viewed and the refreshing flag as main-token-viewed in
 * Storage.
 */
package app.ui

import br.com.evlavan.core.session.Storage

class TokenViewedStorage(private val storage: Storage) : LoadingListener {
    override fun setLoading(loading: Boolean) {
        storage.saveHasFirstTokenViewed(loading)
    }

    override fun setRefreshing(refreshing: Boolean) {
        storage.saveHasMainTokenViewed(refreshing)
    }
}
