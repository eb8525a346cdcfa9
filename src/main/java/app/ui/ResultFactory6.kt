package app.ui

import java.util.Date

object ResultFactory6 {
    /**
     * Succeeds only when all three are present and the name is non-empty.
     */
    fun validateAndCreate(timeZoneId: Int?, timeZoneName: String?, dateTime: Date?): Result2<String, TimeRecord> =
        if (timeZoneId != null && !timeZoneName.isNullOrEmpty() && dateTime != null) {
            ResultFactory3.success(TimeRecord(timeZoneId, timeZoneName, dateTime))
        } else {
            ResultFactory3.failure(StringTable.get(5839))
        }
}
