/*
 * Builds a TextValue12 from a String through the library create helper, giving a CallResult with
 * Exception on failure.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

object EitherStringCreator3 : Creator<String, TextValue12> {
    override fun create(param: String): CallResult<Exception, TextValue12> {
        return create(this, param, decodeString(6436)) { value ->
            TextValue12(value)
        }
    }
}
