/*
 * Defines a fetch contract that may throw IOException and returns a nullable request, with two
 * shared instances.
 */
package app.ui

import java.io.IOException

interface Fetcher {
    companion object {
        @JvmField val EMPTY_FETCHER: Fetcher = NullResolver()
        @JvmField val DEFAULT_FETCHER: Fetcher = CachingFetcher()
    }

    @Throws(IOException::class)
    fun fetch(page: Route2, session: Response3): HttpRequest?
}
