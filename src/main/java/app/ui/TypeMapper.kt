package app.ui

/**
 * Kinds outside the four listed map to a default StringKey() rather than null.
 */
object TypeMapper {
    fun toStringKey(kind: IdKind): StringKey? = when (kind) {
        IdKind.COMPANION.firstKind() -> StringKey.firstKey()
        IdKind.COMPANION.fourthKind() -> StringKey.fourthKey()
        IdKind.COMPANION.thirdKind() -> StringKey.thirdKey()
        IdKind.COMPANION.secondKind() -> StringKey.secondKey()
        else -> StringKey()
    }

    /**
     * Since toStringKey never returns null here, the result has one entry per input kind.
     */
    fun toStringKeys(kinds: List<IdKind>): List<StringKey> = kinds.mapNotNull { toStringKey(it) }

    /**
     * Unmatched keys give a default IdKind(); the four pairs mirror toStringKey.
     */
    fun parseKey(s: StringKey): IdKind = when {
        s == StringKey.firstKey() -> IdKind.COMPANION.firstKind()
        s == StringKey.fourthKey() -> IdKind.COMPANION.fourthKind()
        s == StringKey.thirdKey() -> IdKind.COMPANION.thirdKind()
        s == StringKey.secondKey() -> IdKind.COMPANION.secondKind()
        else -> IdKind()
    }
}
