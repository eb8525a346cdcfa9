package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/**
 * Builds a FeeLevelCode from a nullable Int through the shared create helper. The result is a
 * Result2 carrying an Exception on failure.
 */
object IntegerFieldCreator : NullableCreator<Int, FeeLevelCode> {
    override fun create(value: Int?): Result2<Exception, FeeLevelCode> = create(value) { FeeLevelCode(it) }
}
