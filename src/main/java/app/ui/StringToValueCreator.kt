/*
 * Turns a nullable String into a CallResult holding either an Exception or a TextValue13. It
 * passes itself and a lambda that builds TextValue13 to the library create helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create as createEither

internal class StringToValueCreator private constructor() : NullableCreator<String, TextValue13> {
    override fun create(value: String?): CallResult<Exception, TextValue13> {
        return createEither(this, value) {
            TextValue13(it)
        }
    }
}
