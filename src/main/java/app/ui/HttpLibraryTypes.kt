package app.ui

/**
 * HTTP types the networking files name without a class of their own here: they are the
 * served okhttp library's.
 */
typealias Protocol = okhttp3.Protocol
typealias HttpUrl = okhttp3.HttpUrl
typealias MediaType = okhttp3.MediaType
typealias TlsVersion = okhttp3.TlsVersion
typealias CipherSuite = okhttp3.CipherSuite
typealias ConnectionSpec = okhttp3.ConnectionSpec
typealias Platform = okhttp3.internal.platform.Platform
