/*
 * Wraps a label name so it cannot be confused with other label strings; create always gives a
 * right result.
 */
package br.com.evlavan.domain.entity.sessionassets

import app.ui.CallResult
import app.ui.CallResultFactory
import app.ui.StringTable

@JvmInline
value class NameLabelEntity(val value: String) {
    companion object {
        /**
         * Null input becomes a StringTable default, so the left branch never occurs.
         */
        fun create(value: String?): CallResult<String, NameLabelEntity> {
            return CallResultFactory.right(NameLabelEntity(value ?: StringTable.get(25055)))
        }
    }

    override fun toString(): String {
        return StringTable.get(6293) + value + StringTable.get(6294)
    }
}
