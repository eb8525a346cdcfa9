/*
 * Gives screens short names for string resource ids. Each constant holds the id of the R.string
 * field it names and changes with it in every build.
 */
package app.ui.resources

import app.ui.R

/**
 * String resource ids that three screens read as StringTable.<name>; unlike app.ui.StringTable it
 * decodes nothing: each member is the string resource of the same name.
 */
object StringTable {
    /**
     * const val needs each R.string field to be a compile-time constant; renaming or deleting a
     * resource stops this line from compiling.
     */
    const val errorMessage = R.string.errorMessage
    const val error_message_limit = R.string.error_message_limit
    const val footnoteWithYears = R.string.footnoteWithYears
    const val generic_error_evaluation = R.string.generic_error_evaluation
    const val loading_button_text = R.string.loading_button_text
    const val periodWithYears = R.string.periodWithYears
    const val review_later = R.string.review_later
    /**
     * Members follow plain character order, which puts string12 before string2 and errorMessage
     * before error_message_limit.
     */
    const val string12 = R.string.string12
    const val string13 = R.string.string13
    const val string15 = R.string.string15
    const val string16 = R.string.string16
    const val string17 = R.string.string17
    const val string19 = R.string.string19
    const val string2 = R.string.string2
    const val string20 = R.string.string20
    const val string27 = R.string.string27
    const val string28 = R.string.string28
    const val string29 = R.string.string29
    const val string32 = R.string.string32
    const val string39 = R.string.string39
    const val string4 = R.string.string4
    const val string40 = R.string.string40
    const val string7 = R.string.string7
    const val string8 = R.string.string8
    const val string9 = R.string.string9
    const val submit_button_text = R.string.submit_button_text
    const val subtitle = R.string.subtitle
    const val titleWithYears = R.string.titleWithYears
}
