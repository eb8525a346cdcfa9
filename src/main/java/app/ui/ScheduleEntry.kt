/*
 * A data class of four string fields whose toString interleaves each field, in declaration order,
 * with fixed text from StringTable.
 */
package app.ui

data class ScheduleEntry(
    val scheduleId: String,
    val date: String,
    val name: String,
    val value: String
) {
    /**
     * Only the text form changes; equals, hashCode and copy still come from the data class.
     */
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(36092)).append(scheduleId)
            .append(StringTable.decodeString(36093)).append(date)
            .append(StringTable.decodeString(36094)).append(name)
            .append(StringTable.decodeString(36095)).append(value)
            .append(StringTable.decodeString(36096)).toString()
    }
}
