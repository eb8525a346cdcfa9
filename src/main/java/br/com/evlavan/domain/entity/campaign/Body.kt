/*
 * Wraps campaign body text; the private constructor means a Body can only come from create, which
 * returns a failure for an empty string.
 */
package br.com.evlavan.domain.entity.campaign

import app.ui.CallResultFactory
import app.ui.CallResult
import app.ui.StringTable

@JvmInline
value class Body private constructor(val value: String) {
    companion object {
        fun create(value: String): CallResult<String, Body> = when {
            // Whitespace-only text still succeeds, because only zero length is rejected.
            value.isNotEmpty() -> CallResultFactory.success(Body(value))
            else -> CallResultFactory.failure(StringTable.decode(38932))
        }
    }
}
