/*
 * Wraps a nullable String into InlineText through the library create helper, returning a
 * CallResult.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

internal class EitherStringCreator2 private constructor() : NullableCreator<String, InlineText> {

    override fun create(input: String?): CallResult<Exception, InlineText> =
        create(input) { InlineText(it) }
}
