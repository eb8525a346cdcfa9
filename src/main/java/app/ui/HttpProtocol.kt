package app.ui

/** The protocol a response was served with: OkHttp's. */
typealias HttpProtocol = okhttp3.Protocol
