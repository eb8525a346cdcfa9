/*
 * NullableCreator that builds a CardIdValue from a nullable string by passing the CardIdValue
 * constructor to the library's create helper. The private constructor stops outside code from
 * creating instances.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class StringFieldCreator3
private constructor() : NullableCreator<String, CardIdValue> {
    override fun create(value: String?): CallResult<Exception, CardIdValue> =
            create(value, { value -> CardIdValue(value) })
}
