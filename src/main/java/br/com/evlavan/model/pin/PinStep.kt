/*
 * Models the PIN steps as a sealed Serializable hierarchy: Access carries display flags and
 * optional texts, while Register and Change are singletons.
 */
package br.com.evlavan.model.pin

import java.io.Serializable

sealed class PinStep : Serializable {
    class Access(
        val showBiometric: Boolean,
        val cameFromWelcome: Boolean,
        val buttonText: String? = null,
        val titleText: String? = null,
        val subTitleText: String? = null
    ) : PinStep()

    object Register : PinStep()
    object Change : PinStep()
}
