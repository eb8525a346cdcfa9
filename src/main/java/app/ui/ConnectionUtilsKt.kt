/*
 * Top-level wrappers that forward straight to existing members: newStream to RequestConfig's,
 * describe to toStringWith, the header helpers to addLenient and addPair, resolve to getResponse,
 * and configureSocket to applyTo.
 */
package app.ui

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl

@Throws(IOException::class)
fun newStream(now: Long, url: HttpUrl, header: String) = RequestConfig.newStream(now,url,header)

fun RequestConfig.describe(flag: Boolean): String = toStringWith(flag)

fun HeadersBuilder.withPath(name: String): HeadersBuilder{
    return addLenient(name)
}
fun HeadersBuilder.withParam(name:String,value:String):HeadersBuilder{
    return addPair(name,value)
}
fun DiskCache.resolve(query: CacheQuery) = getResponse(query)

fun ConnectionSpec.configureSocket(sslSocket: SSLSocket, isFallback: Boolean) = applyTo(sslSocket,isFallback)
