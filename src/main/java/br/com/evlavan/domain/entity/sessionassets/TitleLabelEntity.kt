package br.com.evlavan.domain.entity.sessionassets

import app.ui.Result2
import app.ui.ResultFactory3
import app.ui.StringTable

@JvmInline
value class TitleLabelEntity(val value: String) {
    companion object {
        fun create(value: String?): Result2<String, TitleLabelEntity> {
            // Only null is rejected, as left, and empty or blank strings still pass. The other
            // label fields substitute a default instead.
            return when (value) {
                null -> ResultFactory3.left(StringTable.get(36947))
                else -> ResultFactory3.right(TitleLabelEntity(value))
            }
        }
    }

    override fun toString(): String {
        return StringTable.get(9506) + value + StringTable.get(9507)
    }
}
