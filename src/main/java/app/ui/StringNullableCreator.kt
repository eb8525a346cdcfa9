/*
 * NullableCreator for NameValue that hands the value and a NameValue builder to the library create
 * helper.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

internal object StringNullableCreator: NullableCreator<String, NameValue> {
    override fun create(value: String?): CallResult<Exception, NameValue> = create(
        value,
    ) { NameValue(it) }
}
