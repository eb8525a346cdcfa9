package app.ui

import android.os.Bundle

/** A campaign opens the wallet redirect; [toBundle] gives the extras of that screen. */
data class OpenWalletRedirect(val campaignName: String, val extras: Bundle = Bundle()) {
    fun toBundle(): Bundle = extras
}
