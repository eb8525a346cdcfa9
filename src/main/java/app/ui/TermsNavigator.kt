/*
 * Builds an Intent for TermsRoute with the config as a Parcelable extra; a config that is not
 * Parcelable makes the cast throw ClassCastException.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import br.com.evlavan.shared.term.domain.model.TermConfig

object TermsNavigator {
    
    fun createIntent(context: Context, config: TermConfig): Intent {
        return Intent(context, TermsRoute::class.java).apply {
            putExtra(StringTable.decodeString(53289), config as Parcelable)
        }
    }
}
