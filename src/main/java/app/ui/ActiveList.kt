/*
 * A circular list head that is its own ListProvider and always reports active; with
 * DebugFlags2.DEBUG set, toString lists its CancelHandler nodes.
 */
package app.ui

internal class ActiveList : ListHead(), ListProvider {
    override val list: ActiveList get() = this
    override val isActive: Boolean get() = true

    /**
     * Returns `List{state}[item1, item2, ...]`, listing the [CancelHandler] nodes of this list.
     */
    fun getString(state: String) = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        var cur: Node = next as Node
        // The list is circular, so the walk ends on reaching this head again; nodes that are not
        // CancelHandler are skipped.
        while (cur != this@ActiveList) {
            if (cur is CancelHandler) {
                if (first) first = false else append(", ")
                append(cur)
            }
            cur = cur.nextNode
        }
        append("]")
    }

    override fun toString(): String =
        if (DebugFlags2.DEBUG) getString("Active") else super.toString()
}
