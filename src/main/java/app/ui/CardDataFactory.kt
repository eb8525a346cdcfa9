/*
 * Contract that builds a CardDataMgm from a from value, a to value and a password.
 */
package app.ui

import br.com.evlavan.model.firebase.CardDataMgm

internal interface CardDataFactory {
    fun createCardData(from: String, to: String, password: String): CardDataMgm
}
