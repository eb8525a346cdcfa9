/*
 * Wraps a label slug; create always returns a right result and never rejects its input.
 */
package br.com.evlavan.domain.entity.sessionassets

import app.ui.CallResult
import app.ui.CallResultFactory
import app.ui.StringTable

@JvmInline
value class SlugLabelEntity(val value: String) {
    companion object {
        /**
         * Null input falls back to a StringTable default instead of failing.
         */
        fun create(value: String?): CallResult<String, SlugLabelEntity> {
            return CallResultFactory.right(SlugLabelEntity(value ?: StringTable.get(41939)))
        }
    }

    override fun toString(): String {
        return StringTable.get(23218) + value + StringTable.get(23219)
    }
}
