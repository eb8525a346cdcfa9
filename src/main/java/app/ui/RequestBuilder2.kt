/*
 * Collects request settings through chained setters, each of which checks its input and returns
 * the same builder. build() then packs everything into a RequestConfig. Name, token and url must
 * be set before build(), which throws NullPointerException for any of them still missing. Path,
 * expiry and the two flags fall back to their defaults. Setters may be called in any order, and a
 * repeated call replaces the earlier value.
 */
package app.ui

class RequestBuilder {
    private var name: String? = null
    private var token: String? = null
    // Latest accepted expiry; later values are clamped to it.
    private var expiryAt: Long = 253402300799999L
    private var url: String? = null
    private var urlEncoded = false
    /**
     * This default path is used when setPath is never called, so build() always has a path.
     */
    private var path = StringTable.decodeString(2983)
    private var isSecure = false
    private var isCacheable = false
    /**
     * Only setExpiry sets this, so a RequestConfig can tell an explicit expiry apart from the
     * default cap.
     */
    private var expiryDefined = false
    fun setName(name: String): RequestBuilder {
        // Rejects leading or trailing whitespace: for example, " abc" fails because trim() returns
        // "abc". setToken applies the same rule.
        if (name.trim() != name) {
            throw IllegalArgumentException(StringTable.decodeString(2991))
        }
        this.name = name
        return this
    }

    fun setToken(token: String): RequestBuilder {
        if (token.trim() != token) {
            throw IllegalArgumentException(StringTable.decodeString(2996))
        }
        this.token = token
        return this
    }

    fun setExpiry(expiry: Long): RequestBuilder {
        // Non-positive input becomes Long.MIN_VALUE, so setExpiry(0) or setExpiry(-5) both store
        // Long.MIN_VALUE. Larger values are capped, so 253402300800000 is stored as
        // 253402300799999.
        expiryAt = if (expiry <= 0) Long.MIN_VALUE else expiry.coerceAtMost(253402300799999L)
        expiryDefined = true
        return this
    }

    fun setUrl(url: String): RequestBuilder {
        return internalSetUrl(url, false)
    }

    fun setEncodedUrl(url: String): RequestBuilder {
        return internalSetUrl(url, true)
    }

    private fun internalSetUrl(url: String, encodedUrl: Boolean): RequestBuilder {
        val validUrl = HostNormalizer.normalizeHost(url) ?: throw IllegalArgumentException(
            StringTable.decodeString(2984) + url
        )
        // Stores the normalized result rather than the raw argument. urlEncoded follows whichever
        // of setUrl or setEncodedUrl ran last.
        this.url = validUrl
        urlEncoded = encodedUrl
        return this
    }

    fun setPath(path: String): RequestBuilder {
        if (!path.startsWith(StringTable.decodeString(2993))) {
            throw IllegalArgumentException(StringTable.decodeString(2994))
        }
        this.path = path
        return this
    }

    fun setSecure(): RequestBuilder {
        // No setter clears isSecure or isCacheable, so once set they stay true for this builder.
        isSecure = true
        return this
    }

    fun setCacheable(): RequestBuilder {
        isCacheable = true
        return this
    }

    fun build(): RequestConfig {
        return RequestConfig(
            name ?: throw NullPointerException(StringTable.decodeString(2987)),
            token ?: throw NullPointerException(StringTable.decodeString(2986)),
            expiryAt,
            url ?: throw NullPointerException(StringTable.decodeString(2985)),
            path,
            isSecure,
            isCacheable,
            expiryDefined,
            urlEncoded
        )
    }
}
