/*
 * Turns a nullable Int into a CallResult holding QuoteDecimals through the library create helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class NullableIntCreator : NullableCreator<Int, QuoteDecimals> {

    override fun create(value: Int?): CallResult<Exception, QuoteDecimals> = create(value){
        QuoteDecimals(it)
    }
}
