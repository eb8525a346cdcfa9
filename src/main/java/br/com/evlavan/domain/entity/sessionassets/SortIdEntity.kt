/*
 * Wraps a label's sort id as a string; create always returns a right result.
 */
package br.com.evlavan.domain.entity.sessionassets

import app.ui.CallResult
import app.ui.CallResultFactory
import app.ui.StringTable

@JvmInline
value class SortIdEntity(val value: String) {
    companion object {
        /**
         * A null value is replaced by a StringTable default, so callers need no null check.
         */
        fun create(value: String?): CallResult<String, SortIdEntity> {
            return CallResultFactory.right(SortIdEntity(value ?: StringTable.get(10586)))
        }
    }

    override fun toString(): String {
        return StringTable.get(36562) + value + StringTable.get(36563)
    }
}
