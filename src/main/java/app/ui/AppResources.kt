package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AppResources {
    const val BaseBottomSheetDialogStyle = app.ui.R.style.BaseBottomSheetDialogStyle
    const val bottomSheetDialogTheme = app.ui.R.style.bottomSheetDialogTheme
    const val bottomSheetTheme = app.ui.R.style.bottomSheetTheme
    const val sheetDialogTheme = app.ui.R.style.sheetDialogTheme
    const val sheetTheme = app.ui.R.style.sheetTheme
    const val text_button_blue = app.ui.R.style.text_button_blue
    const val text_button_orange = app.ui.R.style.text_button_orange
    const val text_button_red = app.ui.R.style.text_button_red
    const val text_button_transparent_blue = app.ui.R.style.text_button_transparent_blue
    const val text_button_transparent_orange = app.ui.R.style.text_button_transparent_orange
}
