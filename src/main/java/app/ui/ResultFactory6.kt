package app.ui

import java.util.Date

object ResultFactory6 {
    fun validateAndCreate(timeZoneId: Int?, timeZoneName: String?, dateTime: Date?): CallResult<String, TimeRecord> =
        if (timeZoneId != null && !timeZoneName.isNullOrEmpty() && dateTime != null) {
            CallResultFactory.success(TimeRecord(timeZoneId, timeZoneName, dateTime))
        } else {
            // Any null input or an empty name gives this failure, never a partly filled record.
            CallResultFactory.failure(StringTable.get(5839))
        }
}
