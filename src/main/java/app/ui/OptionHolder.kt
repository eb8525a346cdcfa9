/*
 * Request variant that wraps a single OpenOption.
 */
package app.ui

import br.com.evlavan.model.wallet.OpenOption

data class OptionHolder(val option: OpenOption):SealedRequest()
