/*
 * Wraps any Boolean in BooleanValue2 and returns it as a success result, so creation never fails.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator

class BooleanCreator2 private constructor() : Creator<Boolean, BooleanValue2> {

    override fun create(value: Boolean): CallResult<Exception, BooleanValue2> = success(BooleanValue2(value))

}
