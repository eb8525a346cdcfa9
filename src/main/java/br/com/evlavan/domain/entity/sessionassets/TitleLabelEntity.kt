/*
 * Wraps a label title; unlike the name, slug and sort id factories, its create rejects null
 * instead of using a default.
 */
package br.com.evlavan.domain.entity.sessionassets

import app.ui.CallResult
import app.ui.CallResultFactory
import app.ui.StringTable

@JvmInline
value class TitleLabelEntity(val value: String) {
    companion object {
        fun create(value: String?): CallResult<String, TitleLabelEntity> {
            // Null yields a left result carrying a StringTable message; any other string, even
            // empty, is wrapped as right.
            return when (value) {
                null -> CallResultFactory.left(StringTable.get(36947))
                else -> CallResultFactory.right(TitleLabelEntity(value))
            }
        }
    }

    override fun toString(): String {
        return StringTable.get(9506) + value + StringTable.get(9507)
    }
}
