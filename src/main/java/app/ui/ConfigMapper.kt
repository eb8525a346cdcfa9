/*
 * Copies DateInfo's five date fields into DateInfo2, and a null input yields all-null fields.
 */
package app.ui

class ConfigMapper : Converter3<DateInfo?, DateInfo2> {
    override fun convert(value: DateInfo?) = DateInfo2(
        value?.raw,
        value?.dateTimeGroup,
        value?.dateTimeFormatted,
        value?.dateGroup,
        value?.dateFormatted
    )
}
