/*
 * Order-form event that carries an asset's name, symbol and network.
 */
package app.ui

internal data class AssetIdentity(
    val name: String,
    val symbol: String,
    val network: ActivityType
) : OrderFormEvent()
