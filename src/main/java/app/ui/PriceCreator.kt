package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/**
 * Creates [PriceString] values from optional raw strings.
 */
object PriceCreator : NullableCreator<String, PriceString> {

    /**
     * Construction goes through the shared create helper, which produces the CallResult outcome.
     */
    override fun create(rawValue: String?): CallResult<Exception, PriceString> =
        create(rawValue) { PriceString(it) }
}
