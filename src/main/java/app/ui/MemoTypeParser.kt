/*
 * Uppercases the input in the default locale and matches it against MEMO's and then TAG's
 * nameValue; null or unmatched input yields NONE.
 */
package app.ui

import java.util.Locale

class MemoTypeParser {
    companion object {
        fun parseType(value: String?): MemoType = when {
            value?.uppercase(Locale.getDefault()) == MemoType.MEMO.nameValue -> MemoType.MEMO
            value?.uppercase(Locale.getDefault()) == MemoType.TAG.nameValue -> MemoType.TAG
            else -> MemoType.NONE
        }
    }
}
