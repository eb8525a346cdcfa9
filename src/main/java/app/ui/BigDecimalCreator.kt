/*
 * Wraps a nullable BigDecimal in DecimalValue3 through the library create helper, returning a
 * CallResult of Exception or DecimalValue3.
 */
package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create
import java.math.BigDecimal

class BigDecimalCreator private constructor() : NullableCreator<BigDecimal, DecimalValue3> {

    override fun create(request: BigDecimal?): CallResult<Exception, DecimalValue3> {
        return create(request) { param ->
            DecimalValue3(param)
        }
    }
}
