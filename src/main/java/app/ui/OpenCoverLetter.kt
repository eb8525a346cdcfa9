package app.ui

import android.os.Bundle

/** A campaign opens its cover letter; [toBundle] gives the extras of that screen. */
data class OpenCoverLetter(val campaignName: String, val extras: Bundle = Bundle()) {
    fun toBundle(): Bundle = extras
}
