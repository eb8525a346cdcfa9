package br.com.evlavan.core.views.navigator.factory

/**
 * Marker type for the card screen; its only method is the inherited newIntent. SHOW_HUB is the
 * extra telling it to open on the card hub.
 */
interface CardActivityFactory : ActivityFactory {
    companion object {
        const val SHOW_HUB = "show_hub"
    }
}
