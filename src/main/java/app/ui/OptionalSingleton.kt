package app.ui

/**
 * Singleton subclass of BlockchainNetworkEvent that adds only the compile-time constant DEFAULT_VALUE.
 */
object OptionalSingleton : BlockchainNetworkEvent() {
    const val DEFAULT_VALUE = 0
}
