/*
 * The event CardBlockViewModel.emitEvent sends, kept as one shared instance.
 */
package app.ui

object CardBlockSheetRequested : CardBlockEvent() {
    const val STATE_CODE:Int = 0

    /**
     * Any CardBlockSheetRequested is equal, which matches the fixed hash below.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is CardBlockSheetRequested
    }

    override fun hashCode(): Int {
        return 984894812
    }

    override fun toString(): String {
        return decodeString(55191)
    }
}
