/*
 * Decides from the status code and from both the response's and the request's cache-control
 * whether a response may be stored in a cache.
 */
package app.ui

internal class CacheableResponseChecker private constructor() {
    fun isCacheable(response: Response3, request: HttpRequest): Boolean {
        when (response.code) {
            // These codes are cacheable by default and fall through to the no-store check below.
            200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
            }
            302, 307 -> {
                // Temporary redirects are cacheable only with explicit freshness information.
                if (response.header(StringTable.decodeString(6425)) == null &&
                    response.cacheControl.maxAgeSeconds == -1 &&
                    !response.cacheControl.isPublic &&
                    !response.cacheControl.isPrivate
                ) {
                    return false
                }
            }
            // Other codes cannot be cached.
            else -> return false
        }
        // A no-store directive on either the response or the request blocks caching.
        return !response.cacheControl.noStore && !request.getCacheControl().noStore
    }
}
