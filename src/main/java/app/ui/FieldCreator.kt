/*
 * Turns a String into a StringValue6 by passing the input to the library create helper, with a
 * table label and a wrapping constructor.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

class FieldCreator private constructor() : Creator<String, StringValue6> {
    /**
     * The result is a CallResult that carries either an Exception or the StringValue6, so callers
     * must handle both outcomes.
     */
    override fun create(input: String): CallResult<Exception, StringValue6> =
        create(this, input, StringTable.decodeString(27450), { StringValue6(it) })
}
