/*
 * Wraps any Boolean in a BoolValue and returns it as a success, never an error.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator

class BooleanCreator private constructor() : Creator<Boolean, BoolValue> {

    override fun create(source: Boolean): CallResult<Exception, BoolValue> {
        return BoolValue(source).ok()
    }
}
