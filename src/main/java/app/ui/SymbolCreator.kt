/*
 * Creator that wraps any string in a Symbol and always reports success.
 */
package app.ui

import br.com.evlavan.corekotlin.Creator

object SymbolCreator : Creator<String, Symbol> {
    override fun create(value: String): CallResult<Exception, Symbol> {
        return ResultFactory.success(Symbol(value))
    }
}
