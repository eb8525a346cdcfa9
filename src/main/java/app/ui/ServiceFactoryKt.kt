package app.ui

/**
 * type is WalletTransferType.DEFAULT when callers leave it out.
 */
fun create(
    fetcher: RemoteFetcher2,
    s: String,
    type: WalletTransferType = WalletTransferType.DEFAULT
): ValueFlow<Any?> {
    return fetcher.fetch(s, type)
}
