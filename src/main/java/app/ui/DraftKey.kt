/*
 * Wraps a draft identifier string as a data-class key whose text form places the identifier
 * between two table strings.
 */
package app.ui

data class DraftKey(val keyDraftId: String) {

     override fun toString() = StringBuilder(StringTable.decodeString(3042))
        .append(keyDraftId)
            .append(StringTable.decodeString(3043)).toString()

    companion object {
        const val DEFAULT_VALUE = 0
}
}
