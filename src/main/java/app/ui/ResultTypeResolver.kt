/*
 * Maps a result type string to one of four drawable resource IDs by comparing it with string table
 * entries, throwing IllegalArgumentException for anything else.
 */
package app.ui

class ResultTypeResolver {
    fun resolve(resultType: String) : Int =
            when (resultType) {
                StringTable.get(23062) -> R.drawable.result_icon_primary
                StringTable.get(23061) -> R.drawable.result_icon_secondary
                StringTable.get(23060) -> R.drawable.result_icon_tertiary
                StringTable.get(23059) -> R.drawable.result_icon_quaternary
                else -> throw IllegalArgumentException(StringTable.get(23063))
            }
}
