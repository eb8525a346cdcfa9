/*
 * Turns a possibly null String into a StringValue through the library create helper and returns
 * its CallResult.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create as createField

object EitherStringCreator5 : NullableCreator<String, StringValue> {

    override fun create(from: String?): CallResult<Exception, StringValue> =
        createField(from) {
            StringValue(it)
        }
}
