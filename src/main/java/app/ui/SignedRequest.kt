package app.ui

/**
 * What CashOutRepositoryImpl sends with each call: the TAPI-ID, the TAPI-MAC and the nonce that the MAC covers.
 */
data class SignedRequest(val deviceId: String, val signature: String, val timestamp: String)

/**
 * Signs [path] with [body] as its fields, in their order, as LegacyRequestSigner.signRequest does.
 */
fun LegacyRequestSigner.signRequest(path: String, body: Map<String, String>?): SignedRequest =
    signRequest(path, body?.let { LinkedHashMap(it) }).let { SignedRequest(it.id, it.mac, it.nonce) }
