/*
 * Builds a TextValue14 from a nullable String through the library create helper, which gives back
 * a CallResult; the constructor is private.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class KpCreator private constructor() :
    NullableCreator<String, TextValue14> {
    override fun create(s: String?): CallResult<Exception, TextValue14> =
        create(this, s) {
            TextValue14(it)
        }
}
