/*
 * Turns a nullable string into a CallResult holding a Label3, via the shared create helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class Label3Creator : NullableCreator<String, Label3> {
    override fun create(input: String?): CallResult<Exception, Label3> {
        return create(input) { Label3(it) }
    }
}
