/*
 * Decides, for one request and an optional stored response, whether to answer from the cache, send
 * the request over the network, or send a conditional request that carries the stored response
 * along. The constructor scans the stored response's headers once into the private date, tag and
 * age fields. computeStrategy then reads those fields through computeCurrentAge and
 * computeFreshnessLifetime, and getCacheStrategy applies the request's only-if-cached rule last.
 * Results are ConfigPair values whose first slot holds the request to send and whose second holds
 * the cached response to use.
 */
package app.ui

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class CacheStrategy(
    private val nowMillis: Long,
    val request: HttpRequest,
    private val cacheResponse: Response3?,
) 
{
    /**
     * Age header value in seconds; -1 means absent or unparsable, because -1 is the parse default
     * below.
     */
    private var ageSeconds: Int = -1
    private var sentRequestMillis: Long = 0
    private var receivedResponseMillis: Long = 0
    private var servedDate: Date? = null
    private var servedDateString: String? = null
    private var expires: Date? = null
    private var lastModified: Date? = null
    private var lastModifiedString: String? = null
    private var etag: String? = null

    /**
     * Header names are matched case-insensitively, and a repeated header overwrites the earlier
     * value, so the last one wins.
     */
    init {
        if (cacheResponse != null) {
            this.sentRequestMillis = cacheResponse.sentRequestAtMillis()
            this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis()
            val headers = cacheResponse.headers

            var i = 0
            val size = headers.count()
            while (i < size) {
                val fieldName = headers.name(i)
                val value = headers.value(i)

                if (fieldName.equals(StringTable.get(46880), ignoreCase = true)) {
                    servedDate = HttpDates.parse2(value)
                    servedDateString = value
                } else if (fieldName.equals(StringTable.get(46881), ignoreCase = true)) {
                    expires = HttpDates.parse2(value)
                } else if (fieldName.equals(StringTable.get(46882), ignoreCase = true)) {
                    lastModified = HttpDates.parse2(value)
                    lastModifiedString = value
                } else if (fieldName.equals(StringTable.get(46883), ignoreCase = true)) {
                    etag = value
                } else if (fieldName.equals(StringTable.get(46884), ignoreCase = true)) {
                    ageSeconds = ByteUtil.parseIntOrDefault(value, -1)
                }

                i++
            }
        }
    }

    /**
     * Returns computeStrategy's result unless that result needs the network while the request asks
     * for cached data only; in that case both slots are null, so neither network nor cache
     * answers.
     */
    fun getCacheStrategy(): ConfigPair {
        val strategy: ConfigPair = computeStrategy()
        val req: HttpRequest? = strategy.first
        return if (req != null && request.cacheControl.onlyIfCached()) {
            ConfigPair(null, null)
        } else {
            strategy
        }
    }

    private fun computeStrategy(): ConfigPair {
        // No cached response.
        if (cacheResponse == null) {
            return ConfigPair(request, null)
        }

        // Drop the cached response if it's missing a required handshake.
        if (request.isHttps() && cacheResponse.handshake() == null) {
            return ConfigPair(request, null)
        }

        // If this response shouldn't have been stored, it should never be used
        // as a response source.
        if (!ConfigPair.isCacheable(cacheResponse, request)) {
            return ConfigPair(request, null)
        }

        val requestCaching: CacheDirectives = request.cacheControl
        // A request-side no-cache directive or either checked header forces a plain network
        // request.
        if (requestCaching.noCache() || hasAuthorization(request)) {
            return ConfigPair(request, null)
        }

        val responseCaching: CacheDirectives = cacheResponse.cacheControl
        val ageMillis: Long = computeCurrentAge()
        var freshMillis: Long = computeFreshnessLifetime()

        if (requestCaching.maxAgeSeconds() != -1) {
            // The request's max-age can only shorten the response's freshness, never extend it.
            freshMillis = min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds().toLong()))
        }

        var minFreshMillis: Long = 0
        if (requestCaching.minFreshSeconds() != -1) {
            minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds().toLong())
        }

        var maxStaleMillis: Long = 0
        // The allowance for staleness is ignored when the response demands revalidation.
        if (!responseCaching.mustRevalidate() && requestCaching.maxStaleSeconds() != -1) {
            maxStaleMillis = TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds().toLong())
        }

        // The cache is served while age plus min-fresh stays below freshness plus allowed
        // staleness. For example, age 4500, fresh 4000 and max-stale 2000 give 4500 < 6000, so the
        // cache answers. Since 4500 >= 4000, the header added next marks the response as served
        // past its freshness.
        if (!responseCaching.noCache() && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
            val builder: ResponseBuilder = if (cacheResponse !is ResponseBuilder) cacheResponse.newBuilder() else OkHttp3Instrumentation.newBuilder(cacheResponse)
            if (ageMillis + minFreshMillis >= freshMillis) {
                builder.addHeader(StringTable.get(46885), StringTable.get(46886))
            }

            val oneDayMillis: Long = 24 * 60 * 60 * 1000L
            // A second header is added when a response older than one day is fresh only through
            // the heuristic lifetime.
            if (ageMillis > oneDayMillis && hasNoFreshnessLifetime()) {
                builder.addHeader(StringTable.get(46885), StringTable.get(46887))
            }
            return ConfigPair(null, builder.build())
        }

        // Find a condition to add to the request.
        var conditionName: String?
        var conditionValue: String?
        when {
            // The entity tag is preferred over dates; the last-modified and served-date cases
            // share one header name and differ only in the value sent.
            etag != null -> {
                conditionName = StringTable.get(46888)
                conditionValue = etag

            }

            lastModified != null -> {
                conditionName = StringTable.get(46889)
                conditionValue = lastModifiedString
            }

            servedDate != null -> {
                conditionName = StringTable.get(46889)
                conditionValue = servedDateString
            }

            else -> {
                // No condition! Make a regular request.
                return ConfigPair(request, null)
            }
        }

        val vbuilder: VBuilder = request.headers.newBuilder()
        vbuilder.addPair(conditionName, conditionValue!!)


        val builder: RequestBuilder = request.newBuilder().headers(vbuilder.build())
        val localRequest = if (builder !is RequestBuilder) builder.build() else OkHttp3Instrumentation.build(builder)
        // The conditional request and the stored response both travel to the caller in one pair.
        return ConfigPair(localRequest, cacheResponse)
    }

    /**
     * Returns the number of milliseconds that the response was fresh for, starting from the served
     * date.
     */
    private fun computeFreshnessLifetime(): Long {
        val sourceResponse = cacheResponse!!
        val responseCaching: CacheDirectives = sourceResponse.cacheControl
        if (responseCaching.maxAgeSeconds() != -1) {
            return TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds().toLong())
        }

        if (expires != null) {
            // Without a served date the receive time stands in, and an expiry at or before that
            // time yields 0.
            val servedMillis = servedDate?.time ?: receivedResponseMillis
            val delta: Long = expires!!.getTime() - servedMillis
            return if (delta > 0) delta else 0
        }

        // URLs with a query get no heuristic lifetime.
        if (lastModified != null && sourceResponse.request.url.query() == null) {
            // Default to 10% of the document's age at the time it was served.
            val servedMillis = servedDate?.time ?: sentRequestMillis
            // Example: served at 100000 ms and last modified at 0 gives a delta of 100000 and a
            // lifetime of 10000 ms; a last-modified time after the served date yields 0.
            val delta: Long = servedMillis - lastModified!!.time
            return if (delta > 0) (delta / 10) else 0
        }

        return 0
    }

    /**
     * Adds the apparent age, the request round trip and the time since receipt. Example: sent
     * 1000, received 1500, served 1200 and an age header of 3 s give max(300, 3000) = 3000, plus a
     * 500 round trip = 3500; at now 2500 another 1000 is added, for 4500 ms.
     */
    private fun computeCurrentAge(): Long {
        val sdTime: Long = if (servedDate != null) {
            // Apparent age from the served date; 0 if the date is absent.
            max(0, receivedResponseMillis - servedDate!!.time)
        } else 0
        // The age header wins only when it exceeds the age derived from the dates.
        val apparentReceivedAge: Long = if (ageSeconds != -1) {
            max(sdTime, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
        } else sdTime
        val receivedAge: Long = apparentReceivedAge + (receivedResponseMillis - sentRequestMillis)
        val responseDuration: Long = nowMillis - receivedResponseMillis
        return receivedAge + responseDuration
    }

    /**
     * Returns true if the cached response declares neither a max age nor an expiry date.
     */
    private fun hasNoFreshnessLifetime(): Boolean {
        val sourceResponse: Response3 = cacheResponse!!
        val maxAgeSeconds: Int = sourceResponse.cacheControl.maxAgeSeconds()
        return maxAgeSeconds == -1 && expires == null
    }

    /**
     * Returns true if the request carries either of the two checked headers.
     */
    private fun hasAuthorization(httpRequest: HttpRequest): Boolean {
        return httpRequest.header(StringTable.get(46890)) != null
            || httpRequest.header(StringTable.get(46891)) != null
    }
}
