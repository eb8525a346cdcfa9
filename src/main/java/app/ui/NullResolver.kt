package app.ui

/** A [Fetcher] that always returns `null`. */
class NullResolver : Fetcher {
    /**
     * Returns null for every route, including a null one, and every response.
     */
    override fun fetch(route: Route2, response: Response3): HttpRequest? = null
}
