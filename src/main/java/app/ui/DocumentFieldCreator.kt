/*
 * Turns a nullable string into a CallResult holding a RequestId, leaving null handling to the
 * shared create helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class DocumentFieldCreator : NullableCreator<String, RequestId> {
    override fun create(input: String?): CallResult<Exception, RequestId> {
        return create(input) { RequestId(it) }
    }
}
