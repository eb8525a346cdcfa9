/*
 * Builds a CurrencyCode from a string, returning CallResult with Exception on the error side.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create
import app.ui.HiddenStrings

class ValueCreator private constructor() : Creator<String, CurrencyCode> {

    /**
     * Hands this creator, the input, a decoded string and a CurrencyCode-building lambda to the
     * library create.
     */
    override fun create(currencyCode: String): CallResult<Exception, CurrencyCode> =
            create(this, currencyCode, HiddenStrings.decodeString(10175)) { CurrencyCode(it) }
}
