/*
 * Maps fee-level strings, matched against StringTable entries, to FeeLevel values, and exposes the
 * matching color for a nullable string.
 */
package app.ui

object FeeLevelMapper {

    /**
     * Matching is exact and case-sensitive, so any string not listed falls back to FEE_LEVEL_1.
     */
    fun parseLevel(s: String): FeeLevel = when (s) {
        StringTable.get(15328) -> FeeLevel.FEE_LEVEL_1
        StringTable.get(15327) -> FeeLevel.FEE_LEVEL_2
        StringTable.get(15326) -> FeeLevel.FEE_LEVEL_3
        StringTable.get(15325) -> FeeLevel.FEE_LEVEL_4
        StringTable.get(15324) -> FeeLevel.FEE_LEVEL_5
        StringTable.get(15323) -> FeeLevel.FEE_LEVEL_6
        StringTable.get(15322) -> FeeLevel.FEE_LEVEL_7
        StringTable.get(15321) -> FeeLevel.FEE_LEVEL_8
        StringTable.get(15320) -> FeeLevel.FEE_LEVEL_9
        StringTable.get(15319) -> FeeLevel.FEE_LEVEL_10
        StringTable.get(15318) -> FeeLevel.FEE_LEVEL_11
        StringTable.get(15317) -> FeeLevel.FEE_LEVEL_12
        StringTable.get(15316) -> FeeLevel.FEE_LEVEL_13
        else -> FeeLevel.FEE_LEVEL_1
    }

    /**
     * A null receiver is swapped for another StringTable string before parsing, so it still
     * resolves to a level color.
     */
    fun String?.feeLevelColor(): Int = parseLevel(this ?: StringTable.get(15314)).color
}
