/*
 * Wraps a campaign title; the private constructor means a Title can only come from create, which
 * returns a failure for an empty string.
 */
package br.com.evlavan.domain.entity.campaign

import app.ui.CallResultFactory
import app.ui.CallResult
import app.ui.StringTable

@JvmInline
value class Title private constructor(val value: String) {
    companion object {
        fun create(value: String): CallResult<String, Title> = when {
            // A title made only of spaces still succeeds; only zero length fails.
            value.isNotEmpty() -> CallResultFactory.success(Title(value))
            else -> CallResultFactory.failure(StringTable.decode(35998))
        }
    }
}
