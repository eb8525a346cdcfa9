package app.ui

import br.com.evlavan.model.wallet.OpenOption

/**
 * A SealedRequest carrying one OpenOption; data class equality compares only that option.
 */
data class OpenOptionState(
    val option: OpenOption
) : SealedRequest()
