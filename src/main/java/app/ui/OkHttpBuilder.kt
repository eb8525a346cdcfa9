package app.ui

import java.util.concurrent.TimeUnit

/**
 * Builds the [HttpClient]s of the network module: the interceptors run in the order they are
 * added, and a certificate pinner checks each connection before its request goes out.
 */
class OkHttpBuilder {
    private val builder = okhttp3.OkHttpClient.Builder()

    fun addInterceptor(interceptor: RequestInterceptor): OkHttpBuilder = apply {
        builder.addInterceptor(interceptor.asOkHttpInterceptor())
    }

    fun addCertificatePinner(pinner: CertificatePinner): OkHttpBuilder = apply {
        builder.addNetworkInterceptor(pinner.asOkHttpInterceptor())
    }

    fun connectTimeout(timeout: Long, unit: TimeUnit): OkHttpBuilder = apply { builder.connectTimeout(timeout, unit) }

    fun readTimeout(timeout: Long, unit: TimeUnit): OkHttpBuilder = apply { builder.readTimeout(timeout, unit) }

    fun writeTimeout(timeout: Long, unit: TimeUnit): OkHttpBuilder = apply { builder.writeTimeout(timeout, unit) }

    fun build(): HttpClient = HttpClient(builder.build())
}
