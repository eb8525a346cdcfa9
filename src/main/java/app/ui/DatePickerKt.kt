/*
 * Shows a labelled date with a button that opens the platform DatePickerDialog, and reports the
 * picked date as a string. DatePickerField keeps the shown text in remembered state and gets its
 * dialog from createDatePickerDialog. That dialog's listener formats the chosen day with
 * formatTimestamp and hands it first to the caller's callback and then to that state. Both inputs
 * are strings read through parseDate, and the second one sets the earliest day the dialog allows.
 */
package app.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import java.util.Calendar
import java.util.GregorianCalendar

@Composable
fun DatePickerField(
    initialDate: String,
    minimumSelectableDate: String,
    onDateChange: (String) -> Unit,
) {
    // Seeded from initialDate only on the first composition, so a later different initialDate from
    // the parent does not change the shown text; only a pick from the dialog does.
    var selectedDate by remember { mutableStateOf(initialDate) }
    val datePickerDialog = createDatePickerDialog(initialDate, minimumSelectableDate) {
        onDateChange(it)
        selectedDate = it
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.dimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.dimensions.spacingMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringIds3.dateLabel),
                color = DesignSystem.colors.onSurfaceVariant,
                style = DesignSystem.typography.label,
            )
            Text(
                text = selectedDate,
                color = DesignSystem.colors.onSurface,
                style = DesignSystem.typography.body,
            )
        }
        AppButton(
            text = stringResource(StringIds4.confirm),
            size = ButtonSize.SMALL,
            variant = ButtonVariant.TERTIARY,
            colors = PrimaryButtonColors,
            onClick = { datePickerDialog.show() },
            iconRight = ImageVector.vectorResource(R.drawable.ic_material_calendar),
        )
    }
}

@Composable
fun createDatePickerDialog(
    initialDate: String,
    minimumSelectableDate: String,
    onDateChange: (String) -> Unit,
): DatePickerDialog {
    val context = LocalContext.current
    // Calendar.MONTH is zero-based (January is 0), which matches the month argument
    // DatePickerDialog takes and returns, so no conversion is needed either way.
    val calendar = GregorianCalendar().apply { time = parseDate(initialDate) }
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]

    // These parameters shadow the outer year, month and day, and the new GregorianCalendar is set
    // to midnight local time of the picked day.
    val calendarListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val selectedCalendar = GregorianCalendar(year, month, day)
        onDateChange.invoke(formatTimestamp(selectedCalendar.timeInMillis))
    }

    val datePickerDialog = DatePickerDialog(context, calendarListener, year, month, day)

    // Despite its name, this sets the lower bound: days before this instant cannot be picked.
    val endCalendar = GregorianCalendar().apply { time = parseDate(minimumSelectableDate) }
    datePickerDialog.datePicker.minDate = endCalendar.timeInMillis

    // Only the dialog built in the first composition is kept.
    return remember { datePickerDialog }
}

/**
 * Renders the field inside AppTheme with sample dates a year apart and a callback that does
 * nothing.
 */
@Preview
@Composable
fun DatePickerPreview() {
    AppTheme {
        DatePickerField(
            initialDate = "3/21/2024",
            minimumSelectableDate = "3/21/2023",
            onDateChange = { },
        )
    }
}
