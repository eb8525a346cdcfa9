/*
 * Wraps a web URL string; the private constructor means a Link can only come from create, which
 * succeeds only when PatternsCompat.WEB_URL matches the value.
 */
package br.com.evlavan.domain.entity.campaign

import androidx.core.util.PatternsCompat
import app.ui.CallResultFactory
import app.ui.CallResult
import app.ui.StringTable

@JvmInline
value class Link private constructor(val value: String) {
    companion object {
        fun create(value: String): CallResult<String, Link> = when {
            // matches() requires the whole string to fit the pattern, so a URL with extra text
            // around it is rejected.
            PatternsCompat.WEB_URL.matcher(value).matches() -> CallResultFactory.success(Link(value))
            else -> CallResultFactory.failure("${StringTable.decode(3583)}$value")
        }
    }
}
