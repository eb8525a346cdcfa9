/*
 * Converts between IdKind and StringKey in both directions for four known pairs, and falls back to
 * a newly constructed default instance when nothing matches.
 */
package app.ui

object TypeMapper {
    /**
     * Branches are compared in order using equals against each getter's result.
     */
    fun toStringKey(kind: IdKind): StringKey? = when (kind) {
        IdKind.getFirstKind() -> StringKey.Token
        IdKind.getFourthKind() -> StringKey.Language
        IdKind.getThirdKind() -> StringKey.Password
        IdKind.getSecondKind() -> StringKey.Username
        else -> StringKey()
    }

    /**
     * toStringKey never yields null here, so the result has one entry for each input.
     */
    fun toStringKeys(kinds: List<IdKind>): List<StringKey> = kinds.mapNotNull { toStringKey(it) }

    fun parseKey(s: StringKey): IdKind = when {
        s == StringKey.Token -> IdKind.getFirstKind()
        s == StringKey.Language -> IdKind.getFourthKind()
        s == StringKey.Password -> IdKind.getThirdKind()
        s == StringKey.Username -> IdKind.getSecondKind()
        else -> IdKind()
    }
}
