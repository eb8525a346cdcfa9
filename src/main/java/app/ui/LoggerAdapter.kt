package app.ui

/**
 * Forwards each string value it receives to invalidateAsset on the wrapped AssetApi.
 */
class LoggerAdapter(private val logger: AssetApi) : StringListener {
    override fun onValue(value: String) {
        logger.invalidateAsset(value)
    }
}
