package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/**
 * Creates [PriceString] values from optional raw strings.
 */
object PriceCreator : NullableCreator<String, PriceString> {

    /**
     * Construction goes through the shared create helper, which produces the Result2 outcome.
     */
    override fun create(rawValue: String?): Result2<Exception, PriceString> =
        create(rawValue) { PriceString(it) }
}
