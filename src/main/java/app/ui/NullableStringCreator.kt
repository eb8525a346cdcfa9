/*
 * Builds a Symbol2 from a possibly null String by passing the Symbol2 constructor to the library's
 * create helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class NullableStringCreator private constructor() : NullableCreator<String, Symbol2> {
    override fun create(param: String?): CallResult<Exception, Symbol2> {
        return create(param) { Symbol2(it) }
    }
}
