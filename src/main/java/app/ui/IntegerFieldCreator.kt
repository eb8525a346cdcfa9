package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/**
 * Builds a FeeLevelCode from a nullable Int through the shared create helper. The result is a
 * CallResult carrying an Exception on failure.
 */
object IntegerFieldCreator : NullableCreator<Int, FeeLevelCode> {
    override fun create(value: Int?): CallResult<Exception, FeeLevelCode> = create(value) { FeeLevelCode(it) }
}
