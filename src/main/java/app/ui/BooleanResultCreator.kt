/*
 * Wraps any Boolean in an OptionalFlag returned through CallResultFactory.success; no input takes
 * a failure path.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator

class BooleanResultCreator private constructor() : Creator<Boolean, OptionalFlag> {
    override fun create(bool: Boolean): CallResult<Exception, OptionalFlag> = CallResultFactory.success(
        OptionalFlag(bool)
    )
}
