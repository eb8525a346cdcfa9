/*
 * Collects a request's URL, method, headers, body and tags in mutable fields, and build turns them
 * into an HttpRequest. A builder starts either with GET and no headers, or as a copy of an
 * existing request. Each setter returns the builder, so calls chain. The verb helpers all go
 * through method, which checks whether the verb may carry a body before storing either.
 */
package app.ui

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Builds an [HttpRequest]; the URL is required and the method defaults to GET. */
open class HttpRequestBuilder {
    internal var url: HttpUrl? = null
    internal var method: String
    internal var headers: HeadersBuilder
    internal var body: ContentBody? = null
    internal var tags: MutableMap<Class<*>, Any> = mutableMapOf()

    constructor() {
        this.method = "GET"
        this.headers = HeadersBuilder()
    }

    /**
     * Headers become a new builder and tags a new mutable map, so later edits through this builder
     * do not change the request that was copied.
     */
    internal constructor(request: HttpRequest) {
        this.url = request.url
        this.method = request.method
        this.body = request.body
        this.tags = if (request.tags.isEmpty()) mutableMapOf() else request.tags.toMutableMap()
        this.headers = request.headers.newBuilder()
    }

    open fun url(url: HttpUrl) = apply { this.url = url }

    /** Takes ws: and wss: URLs as http: and https:, as the transport speaks HTTP to open them. */
    open fun url(url: String): HttpRequestBuilder {
        val finalUrl: String = when {
            url.startsWith("ws:", ignoreCase = true) -> "http:" + url.substring(3)
            url.startsWith("wss:", ignoreCase = true) -> "https:" + url.substring(4)
            else -> url
        }
        return url(finalUrl.toHttpUrl())
    }

    open fun url(url: java.net.URL) = url(url.toString())

    open fun header(name: String, value: String) = apply { headers[name] = value }

    open fun addHeader(name: String, value: String) = apply { headers.add(name, value) }

    open fun removeHeader(name: String) = apply { headers.removeAll(name) }

    /**
     * Replaces every header set so far with a builder holding the given headers.
     */
    open fun headers(headers: HttpHeaders) = apply { this.headers = headers.newBuilder() }

    /** Sets or, for an empty value, removes the Cache-Control header. */
    open fun cacheControl(cacheControl: CacheControl): HttpRequestBuilder {
        val value = cacheControl.headerValue ?: return removeHeader("Cache-Control")
        return header("Cache-Control", value)
    }

    open fun get() = method("GET", null)

    open fun head() = method("HEAD", null)

    open fun post(body: ContentBody) = method("POST", body)

    /**
     * Without an argument, DELETE gets an empty body. Passing null gives a DELETE with no body,
     * which method allows.
     */
    open fun delete(body: ContentBody? = ContentBody.create(ByteUtil.emptyBytes)) = method("DELETE", body)

    open fun put(body: ContentBody) = method("PUT", body)

    open fun patch(body: ContentBody) = method("PATCH", body)

    /** GET and HEAD take no body; POST, PUT, PATCH, PROPPATCH and REPORT need one. */
    open fun method(method: String, body: ContentBody?): HttpRequestBuilder = apply {
        // A failed require throws IllegalArgumentException, and neither the method nor the body is
        // changed.
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            require(!(method == "POST" || method == "PUT" || method == "PATCH" ||
                method == "PROPPATCH" || method == "REPORT")) { "method $method must have a request body." }
        } else {
            require(method != "GET" && method != "HEAD") { "method $method must not have a request body." }
        }
        this.method = method
        this.body = body
    }

    /**
     * A null tag removes the entry for that type. Otherwise type.cast throws ClassCastException
     * for a value that is not an instance of the type, before anything is stored.
     */
    open fun <T> tag(type: Class<in T>, tag: T?) = apply {
        if (tag == null) {
            tags.remove(type)
        } else {
            tags[type] = type.cast(tag)!!
        }
    }

    /**
     * Keyed by Any::class.java, so the builder holds one untyped tag, and a later call replaces
     * it.
     */
    open fun tag(tag: Any?): HttpRequestBuilder = tag(Any::class.java, tag)

    /**
     * Throws IllegalStateException when no URL was set. Tags are copied with toMap, so later tag
     * calls on this builder do not reach the built request.
     */
    open fun build(): HttpRequest = HttpRequest(
        checkNotNull(url) { "url == null" },
        method,
        headers.build(),
        body,
        tags.toMap()
    )
}
