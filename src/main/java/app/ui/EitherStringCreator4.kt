/*
 * Wraps a string into StringValue4 through the core create helper, returning a CallResult of
 * either an Exception or the value.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create as createEither

object EitherStringCreator4 : Creator<String, StringValue4> {
    override fun create(param: String): CallResult<Exception, StringValue4> {
        return createEither(param, StringTable.get(14377)) { StringValue4(it) }
    }
}
