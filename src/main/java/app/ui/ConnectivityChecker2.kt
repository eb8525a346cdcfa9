/*
 * Reports connectivity as the isEnabledL flag of the given FeatureConfig.
 */
package app.ui

class ConnectivityChecker2(private val network: FeatureConfig) {

    fun isConnected(): Boolean {
        return network.isEnabledL
    }
}
