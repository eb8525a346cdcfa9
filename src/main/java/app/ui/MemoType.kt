/*
 * Enumerates memo kinds by string name, with a lookup that defaults to NONE.
 */
package app.ui

public enum class MemoType(public final val nameValue: String) {
    TAG("TAG"), MEMO("MEMO"), NONE("NONE");

    companion object {

        fun valueOfOrNone(nameValue: String) = (MemoType.entries
            .find({ it.nameValue == nameValue }) ?: MemoType.NONE)
    }
}
