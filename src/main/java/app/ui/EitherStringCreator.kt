/*
 * Builds a Reference2 from a nullable string through the library create helper, returning a
 * CallResult.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

class EitherStringCreator private constructor() : NullableCreator<String, Reference2> {
    override fun create(valueAsKey: String?): CallResult<Exception, Reference2> =
        create(valueAsKey) { str -> Reference2(str) }
}
