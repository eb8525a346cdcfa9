/*
 * Builds a StringValue from a nullable string, returning a CallResult through the library create
 * helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class StringFieldCreator private constructor() :
    NullableCreator<String, StringValue> {
    override fun create(value: String?): CallResult<Exception, StringValue> = create(value) {
        StringValue(it)
    }
}
