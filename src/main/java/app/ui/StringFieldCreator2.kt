/*
 * Builds an AccountId from a nullable string and returns the outcome as a CallResult with
 * Exception errors.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

internal object StringFieldCreator2 : NullableCreator<String, AccountId> {
    override fun create(value: String?): CallResult<Exception, AccountId> {
        return create(value) { AccountId(it) }
    }
}
