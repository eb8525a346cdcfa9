package app.ui

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** True when the text is a real date in the pattern AgeDateChecker reads. */
internal class BirthDateValidator : StringValidator {
    override fun validate(value: String): Boolean = try {
        SimpleDateFormat(StringTable.decodeString(22116), Locale.getDefault())
            .apply { isLenient = false }
            .parse(value) != null
    } catch (e: ParseException) {
        false
    }
}
